/*
 * Answers the SDK's AppInfo queries for this host from live sources: the PackageManager for
 * version data, AccountService for uid, ticket and phone, and LocationService for the last fix.
 * This class caches nothing, so each getter queries its source on every call, and values follow
 * logins, logouts and new fixes. Fields the host cannot supply come back null, and the location
 * getters return 0 without a fix.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.didi.sdk.business.api.AccountService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfo;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppSession;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.Callback;
import com.didi.sdk.business.api.hundredsixtyrwjiv.ClientType;

/**
 * The host's AppInfo: package data, the logged-in account and the last location.
 * Registered with Injector by the Application before the first AppInfoProxy use.
 */
public final class HostAppInfo implements AppInfo {

    private final Application app;

    public HostAppInfo(Application app) {
        this.app = app;
    }

    /**
     * Asks for this app's own package with no flags, which fills only basic fields such as the
     * version.
     */
    private PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed; wrapping keeps the checked
            // exception out of every getter's signature.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getVersionName() {
        return packageInfo().versionName;
    }

    @Override
    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    // The host is given no app key or secret.
    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public String getUserId() {
        // Read on each call, so a logout or account switch shows up at once.
        return AccountService.getInstance().getUid();
    }

    @Override
    public String getToken() {
        // The account ticket is what callers receive as the token.
        return AccountService.getInstance().getTicket();
    }

    // No city or channel is known to the host.
    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getDeviceId() {
        // The ANDROID_ID secure setting serves as the device id and is read fresh each time.
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getPhoneNumber() {
        return AccountService.getInstance().getPhone();
    }

    @Override
    public int getPlatformType() {
        return ClientType.CLIENT_TYPE_HH;
    }

    @Override
    public double getLongitude() {
        LocationService.LatLng fix = LocationService.getInstance().getLastLocation();
        // Example: with no fix yet, this and getLatitude both return 0, the point (0, 0).
        return fix == null ? 0 : fix.lng;
    }

    @Override
    public double getLatitude() {
        LocationService.LatLng fix = LocationService.getInstance().getLastLocation();
        return fix == null ? 0 : fix.lat;
    }

    // The host keeps no activity, session or callback object.
    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public boolean isDebugMode() {
        // Reads the debuggable flag from the installed app's info, so a debuggable build reports
        // true.
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getPackageName() {
        return app.getPackageName();
    }

    @Override
    public AppSession getSession() {
        return null;
    }

    @Override
    public Context getContext() {
        return app;
    }

    @Override
    public Callback getCallback() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }
}
