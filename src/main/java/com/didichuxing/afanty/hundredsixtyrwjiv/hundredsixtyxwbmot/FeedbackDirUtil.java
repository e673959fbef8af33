/*
 * Creates a "feedback" folder inside the app cache directory and hands it out; getFeedbackDir
 * returns null until init has run with a non-null Context.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

import android.content.Context;

import java.io.File;

public class FeedbackDirUtil {

    private static File feedbackDir;

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        createDirIfAbsent(feedbackDir);
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    /**
     * Uses mkdirs, so any missing parent folders are made too.
     */
    public static void createDirIfAbsent(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
