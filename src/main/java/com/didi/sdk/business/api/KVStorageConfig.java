/*
 * Immutable settings for KVStorageService, built through Builder. build copies the builder's
 * values at that moment, so later changes to the builder leave a built config untouched.
 */
package com.didi.sdk.business.api;

import android.app.Application;

public final class KVStorageConfig {

    private final Application application;
    private final int mode;
    private final boolean optimizeSharedPreferences;

    /**
     * Private, so Builder.build is the only way to create one.
     */
    private KVStorageConfig(Builder b) {
        application = b.application;
        mode = b.mode;
        optimizeSharedPreferences = b.optimizeSharedPreferences;
    }

    public Application getApplication() {
        return application;
    }

    public int getMode() {
        return mode;
    }

    public boolean isOptimizeSharedPreferences() {
        return optimizeSharedPreferences;
    }

    public static final class Builder {
        /**
         * Fields that are never set keep Java defaults: a null application, mode 0 and optimize
         * false. KVStorageService.getStorage needs the application to be set.
         */
        private Application application;
        private int mode;
        private boolean optimizeSharedPreferences;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setOptimizeSharedPreferences(boolean optimize) {
            this.optimizeSharedPreferences = optimize;
            return this;
        }

        public KVStorageConfig build() {
            return new KVStorageConfig(this);
        }
    }
}
