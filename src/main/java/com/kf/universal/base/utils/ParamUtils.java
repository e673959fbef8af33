/*
 * Reads host parameters through whichever info provider is registered.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.holder.HybridInfoProviderHolder;
import com.kf.universal.base.provider.api.HybridInfoProvider;

import java.util.HashMap;

public class ParamUtils {

    /**
     * A new mutable copy of the registered info provider's params; empty when none is registered.
     */
    public static HashMap<String, Object> getPublicParams(Context context) {
        HybridInfoProvider provider = HybridInfoProviderHolder.getProvider();
        HashMap<String, Object> params = provider == null ? null : provider.getParams(context);
        // The copy lets callers add or remove keys without touching the provider's map; a provider
        // returning null counts as absent.
        return params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public static Object getParam(Context context, String key) {
        // Copies the whole map for each lookup; a missing key and a key mapped to null both give
        // null.
        return getPublicParams(context).get(key);
    }
}
