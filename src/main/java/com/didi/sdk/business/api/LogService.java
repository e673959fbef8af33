/*
 * Singleton wrapper over Android Log at debug, info and error levels, plus a one-time crash hook.
 * init is synchronized so only one caller installs the handler.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Logcat logging (works before init). init installs one default crash handler that logs the crash with the
 * config's header and crash text, then hands the crash on to the previous handler.
 */
public final class LogService {

    private static final LogService INSTANCE = new LogService();

    /**
     * volatile because the crash handler reads it on whichever thread crashed. A later init
     * replaces the config that the handler reads.
     */
    private volatile LogConfig config;
    private boolean crashHandlerInstalled;

    public static LogService getInstance() {
        return INSTANCE;
    }

    public synchronized void init(LogConfig config) {
        this.config = config;
        // A second init only swaps the config, because installing again would chain this handler
        // after itself and log each crash twice.
        if (crashHandlerInstalled) {
            return;
        }
        crashHandlerInstalled = true;
        // Captured before it is replaced, so the handler that was set before still runs after the
        // crash line is logged.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            LogConfig c = this.config;
            Log.e("Crash", "appVersion: " + c.getAppVersion() + "\ndriverId: " + c.getDriverId()
                    + "\nphone: " + c.getPhone() + "\n" + c.getCrashMessageProvider().create(throwable));
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
