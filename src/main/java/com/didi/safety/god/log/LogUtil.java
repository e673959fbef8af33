/*
 * Debug logging for the safety flow under one fixed logcat tag.
 */
package com.didi.safety.god.log;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("SafetyGod", msg);
    }
}
