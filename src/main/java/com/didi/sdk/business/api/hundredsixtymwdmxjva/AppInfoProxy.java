/*
 * Exposes one shared AppInfo that forwards each query to an implementation looked up through the
 * Injector. The instance is built lazily by the holder class on the first getInstance call. The
 * delegate is resolved during that construction and kept in a final field. Every method checks the
 * delegate for null and returns a neutral default when there is none: null for objects, 0 for
 * numbers and false for isDebugMode. Callers must therefore handle those defaults.
 */
package com.didi.sdk.business.api.hundredsixtymwdmxjva;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.inject.Injector;

public final class AppInfoProxy implements AppInfo {

    /**
     * Holder idiom: the JVM initialises InstanceHolder, and so creates the instance, only when
     * getInstance first touches it. Class initialisation runs once even when several threads call
     * at the same time.
     */
    private static final class InstanceHolder {
        static final AppInfoProxy INSTANCE = new AppInfoProxy();
    }

    /**
     * Returns the same proxy on every call.
     */
    public static final AppInfoProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Looked up once, during construction. It is null when the injector yields no implementation,
     * which is why every method below checks it before forwarding.
     */
    private final AppInfo delegate = Injector.create(AppInfo.class).get();

    /**
     * Private, so the holder is the only place an instance is created.
     */
    private AppInfoProxy() {
    }

    @Override
    public final String getVersionName() {
        if (delegate != null) {
            return delegate.getVersionName();
        }
        // Null here means no delegate was injected; every object-returning getter below follows
        // the same pattern.
        return null;
    }

    @Override
    public final int getVersionCode() {
        if (delegate != null) {
            return delegate.getVersionCode();
        }
        // Without a delegate this returns 0, which callers cannot tell apart from a real version
        // code of 0.
        return 0;
    }

    @Override
    public final String getAppSecret() {
        if (delegate != null) {
            return delegate.getAppSecret();
        }
        return null;
    }

    @Override
    public final String getAppKey() {
        if (delegate != null) {
            return delegate.getAppKey();
        }
        return null;
    }

    @Override
    public final String getUserId() {
        if (delegate != null) {
            return delegate.getUserId();
        }
        return null;
    }

    @Override
    public final String getToken() {
        if (delegate != null) {
            return delegate.getToken();
        }
        return null;
    }

    @Override
    public final String getCity() {
        if (delegate != null) {
            return delegate.getCity();
        }
        return null;
    }

    @Override
    public final String getChannel() {
        if (delegate != null) {
            return delegate.getChannel();
        }
        return null;
    }

    @Override
    public final String getDeviceId() {
        if (delegate != null) {
            return delegate.getDeviceId();
        }
        return null;
    }

    @Override
    public final String getPhoneNumber() {
        if (delegate != null) {
            return delegate.getPhoneNumber();
        }
        return null;
    }

    @Override
    public final int getPlatformType() {
        if (delegate != null) {
            return delegate.getPlatformType();
        }
        return 0;
    }

    @Override
    public final double getLongitude() {
        if (delegate != null) {
            return delegate.getLongitude();
        }
        // Without a delegate both coordinates come back as 0.0, a valid position, so callers
        // cannot tell it from a real location at 0,0.
        return 0;
    }

    @Override
    public final double getLatitude() {
        if (delegate != null) {
            return delegate.getLatitude();
        }
        return 0;
    }

    @Override
    public final Activity getActivity() {
        if (delegate != null) {
            return delegate.getActivity();
        }
        return null;
    }

    @Override
    public final boolean isDebugMode() {
        if (delegate != null) {
            return delegate.isDebugMode();
        }
        // Debug mode is reported as off when no delegate exists.
        return false;
    }

    @Override
    public final String getPackageName() {
        if (delegate != null) {
            return delegate.getPackageName();
        }
        return null;
    }

    @Override
    public final AppSession getSession() {
        if (delegate != null) {
            return delegate.getSession();
        }
        return null;
    }

    @Override
    public final Context getContext() {
        if (delegate != null) {
            return delegate.getContext();
        }
        return null;
    }

    @Override
    public final Callback getCallback() {
        if (delegate != null) {
            return delegate.getCallback();
        }
        return null;
    }

    @Override
    public final Activity getCurrentActivity() {
        if (delegate != null) {
            return delegate.getCurrentActivity();
        }
        return null;
    }
}
