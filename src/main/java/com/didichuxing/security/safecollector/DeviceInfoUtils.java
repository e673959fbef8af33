package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Device and app facts sent with security requests; the forms without a Context know no app. */
public class DeviceInfoUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName() {
        return "";
    }

    public static String getOsVersion(Context context) {
        return getOsVersion();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName() {
        return "";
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
