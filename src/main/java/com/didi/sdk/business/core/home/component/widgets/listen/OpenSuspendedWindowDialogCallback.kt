/*
 * Reacts to the result of the assistant window permission check with a toast. On grant, it also
 * reports listen state 32.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.app.Activity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowBusinessServiceProvider
import com.didi.sdk.business.core.home.HomeController
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.view.toast.ToastUtils

class OpenSuspendedWindowDialogCallback : AssistantWindowBusinessServiceProvider.PermissionCheckCallback {

    override fun onGranted(activity: Activity?) {
        ToastUtils.showToast(R.string.hh_home_new_state_detect_message_notify_success)
        HomeController.listenState.report(32)
    }

    /**
     * A denial reports no listen state and only shows an error toast, through BusinessApi rather
     * than ToastUtils.
     */
    override fun onDenied(activity: Activity?) {
        BusinessApi.getInstance().showToast(R.string.hh_home_new_state_detect_auto_grab_error_tips)
    }
}
