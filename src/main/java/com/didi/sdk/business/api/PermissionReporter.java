/*
 * Turns permission grant and deny outcomes into one info line on LogService under the
 * PermissionReporter tag.
 */
package com.didi.sdk.business.api;

/** Logs permission results. */
public final class PermissionReporter {

    private static final String TAG = "PermissionReporter";
    private static final PermissionReporter INSTANCE = new PermissionReporter();

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        report("granted", type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        report("denied", type, permission);
    }

    /**
     * For result denied, type 2, scene 1 and request code 100, the line reads denied type=2
     * permission=... scene=1 code=100, with the permission's own string in place of the dots.
     */
    private void report(String result, int type, PermissionServiceProvider.Permission permission) {
        LogService.getInstance().info(TAG, result + " type=" + type + " permission=" + permission.getString()
                + " scene=" + permission.getScene() + " code=" + permission.getRequestCode());
    }
}
