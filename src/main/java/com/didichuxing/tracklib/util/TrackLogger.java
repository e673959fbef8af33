/*
 * Writes debug lines under one fixed tag; a null message is logged as the text "null".
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

public class TrackLogger {

    private static final String TAG = "TrackLib";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
