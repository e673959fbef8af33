package com.peltelin.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.didi.sdk.business.api.AccountService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfo;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppSession;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.Callback;
import com.didi.sdk.business.api.hundredsixtyrwjiv.ClientType;

import java.lang.ref.WeakReference;

/**
 * The host's AppInfo: package data, the logged-in account, the last location and the resumed activity.
 * Registered with Injector by the Application before the first AppInfoProxy use.
 */
public final class HostAppInfo implements AppInfo {

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public HostAppInfo(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }
        });
    }

    private static Context app() {
        return ContextProviderService.getInstance().getContext();
    }

    private PackageInfo packageInfo() {
        Context app = app();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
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
        return AccountService.getInstance().getUid();
    }

    @Override
    public String getToken() {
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
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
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
        return fix == null ? 0 : fix.lng;
    }

    @Override
    public double getLatitude() {
        LocationService.LatLng fix = LocationService.getInstance().getLastLocation();
        return fix == null ? 0 : fix.lat;
    }

    @Override
    public Activity getActivity() {
        return resumed.get();
    }

    @Override
    public boolean isDebugMode() {
        return (app().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getPackageName() {
        return app().getPackageName();
    }

    // The host keeps no session or callback object.
    @Override
    public AppSession getSession() {
        return null;
    }

    @Override
    public Context getContext() {
        return app();
    }

    @Override
    public Callback getCallback() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return resumed.get();
    }
}
