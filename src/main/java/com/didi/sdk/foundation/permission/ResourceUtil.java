/*
 * Static helper that resolves a string resource through the app context from
 * ContextProviderService, so callers need no Context of their own.
 */
package com.didi.sdk.foundation.permission;

import androidx.annotation.StringRes;

import com.didi.sdk.business.api.ContextProviderService;

public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static String getString(@StringRes int resId) {
        return ContextProviderService.getInstance().getContext().getString(resId);
    }
}
