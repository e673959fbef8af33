package com.didi.sdk.business.api;

import android.app.Application;

public final class PermissionConfig {

    /** Run once the permission module is set up. */
    public interface Callback {
        void run();
    }

    private final Application application;
    private final int mode;
    private final Callback callback;

    private PermissionConfig(Builder b) {
        application = b.application;
        mode = b.mode;
        callback = b.callback;
    }

    public Application getApplication() {
        return application;
    }

    /** Dialog style, a PermissionClientType value. */
    public int getMode() {
        return mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public static final class Builder {
        private Application application;
        private int mode;
        private Callback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
