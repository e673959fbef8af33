/*
 * Single shared provider whose getLogConfig ignores the application and always returns null, so
 * callers must fall back to a config of their own.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** A log config that would override LogInitHelper's defaults; this host has none. */
public final class LogConfigProvider {

    private static final LogConfigProvider INSTANCE = new LogConfigProvider();

    public static LogConfigProvider getInstance() {
        return INSTANCE;
    }

    public LogConfig getLogConfig(Application app) {
        return null;
    }
}
