/*
 * Lets each kind of permission decide how its request is explained and what follows a grant or a
 * denial. Subclasses implement the three abstract hooks. From those hooks they can call two shared
 * helpers: a dialog the user must answer with a button, and a jump to this app's system settings
 * page.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/** One kind of runtime permission: how its request is explained and how a grant or a denial is handled. */
abstract class AbsPermission {

    /**
     * Abstract hook; the protected overload of the same name is the shared way to show the
     * explaining dialog.
     */
    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    /** A dialog that must be answered: the negative button runs onNegative, the positive one onPositive. */
    protected fun performShowPermissionRequestDesc(
        activity: FragmentActivity, info: String?, settings: String?,
        negativeText: String, onNegative: Runnable, positiveText: String, onPositive: Runnable
    ) {
        // With setCancelable(false), back and outside taps do nothing, so the dialog closes only
        // through a button and one of the two runnables runs.
        AlertDialog.Builder(activity)
            .setTitle(info)
            .setMessage(settings)
            .setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> onNegative.run() }
            .setPositiveButton(positiveText) { _, _ -> onPositive.run() }
            .show()
    }

    /** Opens this app's page in system settings, where the permission can be turned on. */
    protected fun openPermissionSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // The package: URI built from the activity's own package name opens this app's details
        // screen. Nothing here waits for the user to come back.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
