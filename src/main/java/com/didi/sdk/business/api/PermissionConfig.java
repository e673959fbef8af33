/*
 * Immutable permission-module settings built through the nested Builder: a dialog mode int and an
 * optional callback. PermissionService stores the built config and posts the callback to the main
 * thread.
 */
package com.didi.sdk.business.api;

import android.app.Application;

public final class PermissionConfig {

    /** Run once the permission module is set up. */
    public interface Callback {
        void run();
    }

    private final int mode;
    private final Callback callback;

    private PermissionConfig(Builder b) {
        mode = b.mode;
        callback = b.callback;
    }

    /** Dialog style, a PermissionClientType value. */
    public int getMode() {
        return mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public static final class Builder {
        /**
         * Stays 0 when setMode is never called.
         */
        private int mode;
        private Callback callback;

        // The permission module reads no app-wide state, so the app is not kept.
        public Builder setApplication(Application application) {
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

        /**
         * A config with no callback is allowed, and PermissionService then posts nothing.
         */
        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
