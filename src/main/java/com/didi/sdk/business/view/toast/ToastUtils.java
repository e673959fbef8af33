/*
 * Static helper that shows a short toast of a string resource, using the app context from
 * ContextProviderService.
 */
package com.didi.sdk.business.view.toast;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.tools.utils.ThreadUtils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** A short toast, shown on the main thread. */
    public static void showToast(@StringRes final int resId) {
        // Both creating and showing the toast happen inside the posted block, so the method may be
        // called from a worker thread.
        ThreadUtils.runOnMainThread(() -> Toast.makeText(ContextProviderService.getInstance().getContext(),
                resId, Toast.LENGTH_SHORT).show());
    }
}
