/*
 * Sends log calls at several levels to LogDelegate and, when asked, also to a console Sink. Each
 * level has a short form that passes console=false. The static block runs on class load and sets
 * LogDelegate's enabled flag from LogSettings.enabled and its console flag from the lookup on the
 * poibase_log_enable_switch key. writeLog builds the time, message and stack trace on the calling
 * thread, then posts the print to the main looper.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 本地LOG保存的实现层。
 *
 * <ol>
 *   <li>{@link #debug(String, String)} 调试信息。</li>
 *   <li>{@link #info(String, String)} 提示信息。</li>
 *   <li>{@link #warn(String, String)} 警告信息。</li>
 *   <li>{@link #error(String, String, Throwable)} 错误信息。</li>
 * </ol>
 */
public class PoiLog {
    /**
     * Prints to logcat until setSink replaces it; console output is dropped while this is null.
     * writeLog checks it before posting and again on the main thread.
     */
    private static Sink sink = content -> Log.i("PoiLog", content.toString());

    /**
     * Passing null stops console output, including prints already posted but not yet run, because
     * the posted task reads the sink again.
     */
    public static void setSink(Sink s) {
        sink = s;
    }

    /**
     * Bound to the main looper, so sink.print always runs on the main thread whatever thread
     * logged.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * SimpleDateFormat is not thread-safe, hence the lock in writeLog; the pattern yields a prefix
     * such as "#14:03:09.127 " that ends in a space so the message follows directly.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        // 读取log配置
        LogDelegate.setEnabled(LogSettings.enabled);
        // apollo开关控制是否打印控制台
        LogDelegate.setConsoleEnabled(com.didichuxing.apollo.sdk.hundredsixtyrwjiv_2.hundredsixtyrwjiv("poibase_log_enable_switch").hundredsixtyljdtarwzb());
    }

    /**
     * 设置输出到的日志文件
     */
    public static void setLogFile(File file) {
        LogDelegate.setLogFile(file);
    }

    // info级别信息
    public static void info(String tag, String info) {
        info(tag, info, false);
    }

    public static void info(String tag, String info, boolean console) {
        LogDelegate.info(tag, info);
        if (console) {
            printConsole(tag, info);
        }
    }

    // debug级别信息
    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean console) {
        LogDelegate.debug(tag, msg);
        if (console) {
            printConsole(tag, msg);
        }
    }

    // mapLog级别信息
    public static void mapLog(String tag, String msg) {
        // The short form appends "maplog: " to the tag before passing it on; the three-argument
        // form uses the tag as given.
        mapLog(tag +"maplog: ", msg, false);
    }

    public static void mapLog(String tag, String msg, boolean console) {
        LogDelegate.mapLog(tag, msg);
        if (console) {
            printConsole(tag, msg);
        }
    }

    // warn级别信息
    public static void warn(String tag, String info) {
        warn(tag, info, false);
    }

    public static void warn(String tag, String info, boolean console) {
        LogDelegate.warn(tag, info);
        if (console) {
            printConsole(tag, info);
        }
    }

    // verbose级别信息
    public static void verbose(String tag, String info) {
        verbose(tag, info, false);
    }

    public static void verbose(String tag, String info, boolean console) {
        LogDelegate.verbose(tag, info);
        if (console) {
            printConsole(tag, info);
        }
    }

    // error级别信息
    public static void error(String tag, String extraMsg, Throwable t) {
        error(tag, extraMsg, t, false);
    }

    /**
     * Unlike the other levels, console output here calls writeLog directly so the throwable's
     * stack trace is printed too.
     */
    public static void error(String tag, String extraMsg, Throwable t, boolean console) {
        LogDelegate.error(tag, t, extraMsg);
        if (console) {
            writeLog(tag, extraMsg, t);
        }
    }

    /**
     * 明文记录日志到控制台
     */
    public static void printConsole(String tag, String msg) {
        writeLog(tag, msg, null);
    }

    /**
     * 写入Console日志
     */
    public static void writeLog(String tag, String msg, Throwable t) {
        // Console output also needs LogSettings.enabled, not just a sink.
        if (LogSettings.enabled && sink != null) {
            final String time;
            synchronized (timeFormat) {
                time = timeFormat.format(new Date());
            }
            // For tag "Track" and msg "a=1" this gives "[Track] a=1\n", printed after the time
            // prefix.
            final String message = '[' + tag + "] " + msg + '\n';
            final String stackTrace = t != null ? "Throwable=" + Log.getStackTraceString(t) + '\n' : "";

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Read again on the main thread because setSink may have cleared the sink
                    // after the post.
                    if (sink != null) {
                        sink.print(time + message + stackTrace);
                    }
                }
            });
        }
    }

    public interface Sink {
        void print(CharSequence content);
    }
}
