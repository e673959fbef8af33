/*
 * Holds one application context for the whole process; getContext returns null until init has run.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

/** Hands out the Application context; the Application sets it first thing in onCreate. */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Context context;

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        // Stores the application context rather than the Application object passed in.
        context = app.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
