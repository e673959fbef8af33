/*
 * Package-private logger whose level methods each map to an android.util.Log priority and a
 * one-letter level for the file. Static switches decide the output: enabled gates everything,
 * consoleEnabled adds logcat, and logFile receives lines when set. All output passes through one
 * synchronized method, which also keeps the shared SimpleDateFormat, not thread-safe alone, on one
 * thread at a time.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves PoiLog lines to the log file ("time level [tag] msg") and, when console output is on,
 * mirrors them to android.util.Log. Does nothing while disabled and never throws.
 */
final class LogDelegate {

    private static boolean enabled;
    private static boolean consoleEnabled;
    private static File logFile;

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    static void setEnabled(boolean enable) {
        enabled = enable;
    }

    static void setConsoleEnabled(boolean enable) {
        consoleEnabled = enable;
    }

    static void setLogFile(File file) {
        logFile = file;
    }

    static void info(String tag, String msg) {
        log(Log.INFO, "I", tag, msg);
    }

    static void debug(String tag, String msg) {
        log(Log.DEBUG, "D", tag, msg);
    }

    static void mapLog(String tag, String msg) {
        // Uses the INFO priority for logcat but writes M to the file, so file lines tell it apart
        // from info.
        log(Log.INFO, "M", tag, msg);
    }

    static void warn(String tag, String msg) {
        log(Log.WARN, "W", tag, msg);
    }

    static void verbose(String tag, String msg) {
        log(Log.VERBOSE, "V", tag, msg);
    }

    static void error(String tag, Throwable t, String extraMsg) {
        log(Log.ERROR, "E", tag, t == null ? extraMsg : extraMsg + '\n' + Log.getStackTraceString(t));
    }

    private static synchronized void log(int priority, String level, String tag, String msg) {
        if (!enabled) {
            return;
        }
        if (consoleEnabled) {
            Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        }
        if (logFile == null) {
            return;
        }
        // Appends and closes for each line, so every line is flushed and the handle released
        // before returning.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(timeFormat.format(new Date()) + ' ' + level + " [" + tag + "] " + msg + '\n');
        } catch (Exception ignored) {
            // A failed write drops the line.
        }
    }
}
