package com.didi.sdk.business.api;

import android.app.Application;

/** Holds a log config that overrides LogInitHelper's defaults; none by default. */
public final class LogConfigProvider {

    private static final LogConfigProvider INSTANCE = new LogConfigProvider();

    private volatile LogConfig logConfig;

    public static LogConfigProvider getInstance() {
        return INSTANCE;
    }

    public void setLogConfig(LogConfig config) {
        logConfig = config;
    }

    public LogConfig getLogConfig(Application app) {
        return logConfig;
    }
}
