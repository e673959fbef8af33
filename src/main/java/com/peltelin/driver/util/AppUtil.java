/*
 * Builds a plain-text crash report from a Context, reading version, device and thread data itself.
 */
package com.peltelin.driver.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

public final class AppUtil {

    private AppUtil() {
    }

    /**
     * Crash text for the log crash handler: app version, device, thread, then the stack trace (header only
     * when the throwable is null).
     */
    public static String createCrashMessage(Context context, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Each header line ends in a newline, so the stack trace starts on its own line.
            sb.append("versionName: ").append(info.versionName)
                    .append("\nversionCode: ").append(info.versionCode).append('\n');
        } catch (Exception e) {
            // A failed package lookup still yields a report, with the version marked unknown and
            // no version code line.
            sb.append("versionName: unknown\n");
        }
        // The thread named is the caller's, which inside an uncaught-exception handler is the
        // thread that crashed.
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append("\nsdk: ").append(Build.VERSION.SDK_INT)
                .append("\nthread: ").append(Thread.currentThread().getName()).append('\n');
        if (throwable != null) {
            sb.append(Log.getStackTraceString(throwable));
        }
        return sb.toString();
    }
}
