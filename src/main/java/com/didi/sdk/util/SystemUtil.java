/*
 * init keeps the application context, never the context passed in, so the static field does not
 * hold a screen.
 */
package com.didi.sdk.util;

import android.content.Context;

/**
 * Holds the application context for device and utility helpers.
 */
public class SystemUtil {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
