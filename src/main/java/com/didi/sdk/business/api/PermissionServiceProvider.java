package com.didi.sdk.business.api;

/**
 * Namespace of permission types. A Permission describes one request with its code, permission
 * string, scene and checker class. RequestCallback reports the grant or denial of one Permission,
 * and CameraPermission returns the camera Permission for each scene.
 */
public interface PermissionServiceProvider {

    interface Permission {
        int getRequestCode();

        String getString();

        boolean isCompulsive();

        Class<?> getCheckerClz();

        boolean checkOnPageStarted();

        /**
         * getScene and getRequestCode are what PermissionReporter writes into its log line.
         */
        int getScene();

        String getDesc();
    }

    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    /** Camera permission for each scene that needs it. */
    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }
}
