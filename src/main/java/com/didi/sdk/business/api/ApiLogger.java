/*
 * A singleton that writes messages to logcat at error level under a fixed tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

public final class ApiLogger {

    private static final ApiLogger INSTANCE = new ApiLogger();

    public static ApiLogger getInstance() {
        return INSTANCE;
    }

    public void logError(String msg) {
        Log.e("ApiLogger", msg);
    }
}
