/*
 * Resolves strings through ContextProviderService's application context, so both methods need that
 * service initialised; getFormattedString formats its args by Context.getString's rules.
 */
package com.didi.safety.onesdk.util;

import com.didi.sdk.business.api.ContextProviderService;

/** String resources through the application context. */
public class ResUtils {

    public static String getString(int resId) {
        return ContextProviderService.getInstance().getContext().getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return ContextProviderService.getInstance().getContext().getString(resId, args);
    }
}
