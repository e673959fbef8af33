/*
 * Immutable settings for LogService, assembled through the nested Builder, whose setters each
 * store one value and return the builder for chaining. build copies the current values into a new
 * LogConfig, and from then on only the getters read them. LogService keeps the config it is given
 * in init, and its crash handler reads the version, driver id, phone and crash text provider from
 * it at crash time.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** Settings of LogService; built once at startup. */
public final class LogConfig {

    /** Text written for a crash. */
    public interface CrashMessageProvider {
        /**
         * Called by LogService's crash handler with the uncaught throwable. The returned text goes
         * after the appVersion, driverId and phone header lines.
         */
        String create(Throwable throwable);
    }

    private final Application application;
    private final String uploadUrl;
    private final String appVersion;
    private final String driverId;
    private final String phone;
    private final CrashMessageProvider crashMessageProvider;

    /**
     * Copies the builder's fields once, so setter calls made later on the same Builder do not
     * change a config already built.
     */
    private LogConfig(Builder b) {
        application = b.application;
        uploadUrl = b.uploadUrl;
        appVersion = b.appVersion;
        driverId = b.driverId;
        phone = b.phone;
        crashMessageProvider = b.crashMessageProvider;
    }

    public Application getApplication() {
        return application;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getPhone() {
        return phone;
    }

    public CrashMessageProvider getCrashMessageProvider() {
        return crashMessageProvider;
    }

    public static final class Builder {
        private Application application;
        private String uploadUrl;
        private String appVersion;
        private String driverId;
        private String phone;
        private CrashMessageProvider crashMessageProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setCrashMessageProvider(CrashMessageProvider crashMessageProvider) {
            this.crashMessageProvider = crashMessageProvider;
            return this;
        }

        /**
         * Checks no field, so any setter that was not called leaves its value null. One Builder
         * can build several configs.
         */
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
