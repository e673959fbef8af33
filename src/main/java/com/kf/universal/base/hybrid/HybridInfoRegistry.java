/*
 * Singleton, fetched through InstanceManager, that installs hybrid providers. A HybridInfoProvider
 * is wrapped and handed to HybridInfoProviderHolder, and a ProviderInfo is forwarded to
 * InfoRegistry.
 */
package com.kf.universal.base.hybrid;

import android.content.Context;

import com.kf.universal.base.provider.api.HybridInfoProvider;
import com.kf.universal.base.hybrid.provider.ProviderInfo;

import java.util.HashMap;

public class HybridInfoRegistry {

    private HybridInfoRegistry() {}

    public static HybridInfoRegistry getInstance() {
        return com.kf.universal.base.instance.InstanceManager.getInstance(HybridInfoRegistry.class);
    }

    /**
     * Registers a wrapper around the given provider whose params also carry the module name as "token".
     */
    public void register(final HybridInfoProvider provider) {
        com.kf.universal.base.holder.HybridInfoProviderHolder.setProvider(new HybridInfoProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // "token" is put before putAll, so a "token" entry from the wrapped provider
                // replaces the module name.
                params.put("token", getModuleName(context));
                HashMap<String, Object> otherParams = provider == null ? null : provider.getParams(context);
                if (otherParams != null) {
                    params.putAll(otherParams);
                }
                return params;
            }

            @Override
            public String getModuleName(Context context) {
                // With a null provider, the module name, and so the token, is the empty string,
                // and no other params are added.
                return provider == null ? "" : provider.getModuleName(context);
            }
        });
    }

    public void register(ProviderInfo info) {
        com.kf.universal.base.registry.InfoRegistry.register(info);
    }
}
