/*
 * A singleton that forwards toast requests, by string resource id, to ToastUtils.
 */
package com.didi.sdk.business.api;

import androidx.annotation.StringRes;

import com.didi.sdk.business.view.toast.ToastUtils;

public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(resId);
    }
}
