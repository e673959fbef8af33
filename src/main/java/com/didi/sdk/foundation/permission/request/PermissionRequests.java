/*
 * Holds the one permission request in progress as process-wide static state. setRequest stores all
 * its parts, and any code reads each part back through its getter.
 */
package com.didi.sdk.foundation.permission.request;

import com.didi.sdk.business.api.PermissionServiceProvider.Permission;
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback;

/** The permission request in flight, set by the request flow when it asks. */
public final class PermissionRequests {

    /**
     * Volatile, so values written by setRequest are seen by getter calls on any thread. Each
     * setRequest overwrites all four fields, so only the latest request is held.
     */
    private static volatile Permission permission;
    private static volatile RequestCallback callback;
    private static volatile String permissionInfo;
    private static volatile String permissionSettings;

    private PermissionRequests() {
    }

    /** info: why the permission is needed; settings: how to turn it on in system settings. */
    public static void setRequest(Permission request, RequestCallback requestCallback, String info, String settings) {
        permission = request;
        callback = requestCallback;
        permissionInfo = info;
        permissionSettings = settings;
    }

    public static RequestCallback getRequestCallback() {
        return callback;
    }

    public static Permission getRequestPermission() {
        return permission;
    }

    public static String getPermissionInfo() {
        return permissionInfo;
    }

    public static String getPermissionSettings() {
        return permissionSettings;
    }
}
