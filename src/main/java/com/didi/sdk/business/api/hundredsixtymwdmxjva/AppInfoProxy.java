package com.didi.sdk.business.api.hundredsixtymwdmxjva;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.inject.Injector;

/**
 * Singleton over the injected AppInfo. Each getter forwards to the delegate, or returns null, 0 or
 * false when there is none, so callers must handle those defaults.
 */
public final class AppInfoProxy implements AppInfo {

    /**
     * Holder idiom: INSTANCE, and with it the injector lookup, is created on the first
     * getInstance() call. JVM class initialisation makes this thread safe.
     */
    private static final class InstanceHolder {
        static final AppInfoProxy INSTANCE = new AppInfoProxy();
    }

    public static final AppInfoProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Resolved once and never refreshed. If the lookup yields null, every getter returns defaults
     * for the life of the process.
     */
    private final AppInfo delegate = Injector.create(AppInfo.class).get();

    /**
     * Private so the holder creates the only instance.
     */
    private AppInfoProxy() {
    }

    @Override
    public final String getVersionName() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getVersionName();
        }
        return null;
    }

    @Override
    public final int getVersionCode() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getVersionCode();
        }
        // 0 is also a possible real value, so a missing delegate cannot be told apart from version
        // code 0.
        return 0;
    }

    @Override
    public final String getAppSecret() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getAppSecret();
        }
        return null;
    }

    @Override
    public final String getAppKey() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getAppKey();
        }
        return null;
    }

    @Override
    public final String getUserId() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getUserId();
        }
        return null;
    }

    @Override
    public final String getToken() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getToken();
        }
        return null;
    }

    @Override
    public final String getCity() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getCity();
        }
        return null;
    }

    @Override
    public final String getChannel() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getChannel();
        }
        return null;
    }

    @Override
    public final String getDeviceId() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getDeviceId();
        }
        return null;
    }

    @Override
    public final String getPhoneNumber() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getPhoneNumber();
        }
        return null;
    }

    @Override
    public final int getPlatformType() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getPlatformType();
        }
        return 0;
    }

    @Override
    public final double getLongitude() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getLongitude();
        }
        // With no delegate, longitude and latitude both read 0, which is a valid coordinate and
        // not a marker for missing data.
        return 0;
    }

    @Override
    public final double getLatitude() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getLatitude();
        }
        return 0;
    }

    @Override
    public final Activity getActivity() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getActivity();
        }
        return null;
    }

    @Override
    public final boolean isDebugMode() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.isDebugMode();
        }
        // Without a delegate, debug mode always reads as off.
        return false;
    }

    @Override
    public final String getPackageName() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getPackageName();
        }
        return null;
    }

    @Override
    public final AppSession getSession() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getSession();
        }
        return null;
    }

    @Override
    public final Context getContext() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getContext();
        }
        return null;
    }

    @Override
    public final Callback getCallback() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getCallback();
        }
        return null;
    }

    @Override
    public final Activity getCurrentActivity() {
        final AppInfo proxy = this.delegate;
        if (proxy != null) {
            return proxy.getCurrentActivity();
        }
        return null;
    }
}
