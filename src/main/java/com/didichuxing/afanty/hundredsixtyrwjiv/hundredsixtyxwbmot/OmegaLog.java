/*
 * Writes info and error messages to logcat, all under the tag FeedbackParamKeys.LOG_TAG.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

import android.util.Log;

public class OmegaLog {

    public static void info(String info) {
        Log.i(FeedbackParamKeys.LOG_TAG, info);
    }

    public static void error(String error) {
        Log.e(FeedbackParamKeys.LOG_TAG, error);
    }

}
