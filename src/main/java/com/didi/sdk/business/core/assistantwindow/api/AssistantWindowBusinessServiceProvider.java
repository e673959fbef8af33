/*
 * Namespace for the overlay-permission result callback. HomeV2ListenAssistantCardView passes null
 * as the activity when its context is not an Activity.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

public interface AssistantWindowBusinessServiceProvider {

    /** Result of the overlay-window permission check. */
    interface PermissionCheckCallback {
        void onGranted(Activity activity);

        void onDenied(Activity activity);
    }
}
