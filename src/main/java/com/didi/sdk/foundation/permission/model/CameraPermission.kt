/*
 * Describes the camera permission for three scenes: taking a picture from an H5 page, scanning a
 * code and face verification. Each scene is a fresh anonymous Permission object, and the three
 * differ only in request code and whether the permission is compulsive. A grant is reported and
 * then passed to the callback. A denial is reported, then a description is shown with two buttons:
 * one ends the request through onDenied, the other opens the permission settings. A shared lazily
 * built instance is reachable through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResourceUtil
import com.didi.sdk.foundation.permission.request.PermissionRequests
import kotlin.jvm.JvmStatic

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {
    /**
     * Each call builds a new Permission object, so two calls never return the same reference.
     */
    override fun getOnH5TakePic(): Permission {
        return object : Permission {
            override fun getRequestCode(): Int = SCENE_H5_TAKE_PIC

            override fun getString(): String =
                Manifest.permission.CAMERA

            /**
             * Compulsive here and for scanning, but not for face verification.
             */
            override fun isCompulsive(): Boolean = true

            override fun getCheckerClz(): Class<CameraPermission> =
                CameraPermission::class.java

            override fun checkOnPageStarted(): Boolean = false

            override fun getScene(): Int = 3

            override fun getDesc(): String = "相机"
        }
    }

    override fun getOnScanCode(): Permission {
        return object : Permission {
            override fun getRequestCode(): Int = SCENE_SCAN_CODE

            override fun getString(): String =
                Manifest.permission.CAMERA

            override fun isCompulsive(): Boolean = true

            override fun getCheckerClz(): Class<CameraPermission> =
                CameraPermission::class.java

            override fun checkOnPageStarted(): Boolean = false

            override fun getScene(): Int = 3

            override fun getDesc(): String = "相机"
        }
    }

    override fun getOnFaceVerify(): Permission {
        return object : Permission {
            /**
             * Face verification is the one scene built with isCompulsive false.
             */
            override fun getRequestCode(): Int = SCENE_FACE_VERITY

            override fun getString(): String =
                Manifest.permission.CAMERA

            override fun isCompulsive(): Boolean = false

            override fun getCheckerClz(): Class<CameraPermission> =
                CameraPermission::class.java

            override fun checkOnPageStarted(): Boolean = false

            override fun getScene(): Int = 3

            override fun getDesc(): String = "相机"
        }
    }

    /**
     * Shows nothing itself. It passes the pending request to handlePermissionGranted, taking the
     * callback and permission from PermissionRequests instead of its permission parameter.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        handlePermissionGranted(
            activity,
            PermissionRequests.getRequestCallback(),
            PermissionRequests.getRequestPermission()
        )
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        // Reporting runs even when callback is null; only the notification is skipped.
        PermissionReporter.getInstance().reportGranted(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        PermissionReporter.getInstance().reportDenied(1, permission)
        // Uses the longer overload that takes the info text, settings text and two labelled
        // buttons, each paired with a Runnable.
        performShowPermissionRequestDesc(
            activity,
            PermissionRequests.getPermissionInfo(),
            PermissionRequests.getPermissionSettings(),
            ResourceUtil.getString(R.string.not_open),
            Runnable {
                // The "not open" button ends the request by calling onDenied.
                callback?.onDenied(permission)
            },
            ResourceUtil.getString(R.string.go_open),
            Runnable {
                // The "go open" button passes the same activity, permission and callback on to
                // openPermissionSettings.
                openPermissionSettings(activity, permission, callback)
            }
        )
    }

    companion object {
        /**
         * Request codes 0 to 2 tell the three scenes apart, since getString, getScene and getDesc
         * are the same for all of them.
         */
        const val SCENE_H5_TAKE_PIC = 0
        const val SCENE_FACE_VERITY = 1
        const val SCENE_SCAN_CODE = 2

        /**
         * Built on the first get() call. Lazy's default synchronization makes concurrent first
         * calls share one object.
         */
        private val instance: CameraPermission by lazy { CameraPermission() }

        /**
         * JvmStatic lets Java callers write CameraPermission.get().
         */
        @JvmStatic
        fun get(): CameraPermission = instance
    }
}
