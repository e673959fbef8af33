/*
 * Asks PackageManager for the versionName on every call, using ContextProviderService's context,
 * so that service must be initialised first.
 */
package com.didi.sdk.business.api;

import android.content.Context;

public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    /** The app's versionName, or "" when unknown. */
    public String getAppVersion() {
        Context context = ContextProviderService.getInstance().getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and any lookup failure both come back as an empty string.
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
