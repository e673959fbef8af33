/*
 * Supplies device and app facts in two forms per fact. Most Context overloads ignore their
 * argument and call the no-argument form, which reads Build or the app's services.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ContextProviderService;

/** Device and app facts sent with security requests; the forms without a Context use the app's. */
public class DeviceInfoUtils {

    public static String getAppVersionName(Context context) {
        return getAppVersionName();
    }

    public static String getAppVersionName() {
        // The version comes from AppInfoService, not from the package manager.
        return AppInfoService.getInstance().getAppVersion();
    }

    public static String getOsVersion(Context context) {
        return getOsVersion();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The only Context form that reads its argument; for any context in this app it gives the
     * app's own package name.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName() {
        return ContextProviderService.getInstance().getContext().getPackageName();
    }

    public static String getModel(Context context) {
        return getModel();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand(Context context) {
        return getBrand();
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
