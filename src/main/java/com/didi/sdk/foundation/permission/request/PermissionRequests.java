package com.didi.sdk.foundation.permission.request;

import com.didi.sdk.business.api.PermissionServiceProvider.Permission;
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback;

/** The permission request in flight: no request flow is part of this build, so there is none. */
public final class PermissionRequests {

    private PermissionRequests() {
    }

    public static RequestCallback getRequestCallback() {
        return null;
    }

    public static Permission getRequestPermission() {
        return null;
    }

    public static String getPermissionInfo() {
        return null;
    }

    public static String getPermissionSettings() {
        return null;
    }
}
