package com.didi.sdk.business.api;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

/**
 * Logcat logging (works before init). init installs one default crash handler that writes the crash to
 * filesDir/crash/&lt;time&gt;.txt, then hands the crash on to the previous handler.
 */
public final class LogService {

    private static final LogService INSTANCE = new LogService();

    private volatile LogConfig config;
    private boolean crashHandlerInstalled;

    public static LogService getInstance() {
        return INSTANCE;
    }

    public synchronized void init(LogConfig config) {
        this.config = config;
        if (crashHandlerInstalled) {
            return;
        }
        crashHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            writeCrash(throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public LogConfig getConfig() {
        return config;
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

    private void writeCrash(Throwable throwable) {
        LogConfig c = config;
        LogConfig.CrashMessageProvider provider = c.getCrashMessageProvider();
        File dir = new File(c.getApplication().getFilesDir(), "crash");
        dir.mkdirs();
        try (Writer w = new FileWriter(new File(dir, System.currentTimeMillis() + ".txt"))) {
            w.write("appVersion: " + c.getAppVersion() + "\ndriverId: " + c.getDriverId()
                    + "\nphone: " + c.getPhone() + "\n"
                    + (provider != null ? provider.create(throwable) : Log.getStackTraceString(throwable)));
        } catch (Exception e) {
            Log.e("LogService", "crash log not written", e);
        }
    }
}
