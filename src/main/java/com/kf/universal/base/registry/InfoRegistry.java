/*
 * Entry point a host calls to install its hybrid providers in one step.
 */
package com.kf.universal.base.registry;

import com.kf.universal.base.holder.HybridHeaderProviderHolder;
import com.kf.universal.base.holder.HybridInfoProviderHolder;
import com.kf.universal.base.hybrid.provider.ProviderInfo;

public class InfoRegistry {

    /**
     * Puts both providers into their process-wide holders, replacing earlier ones.
     */
    public static void register(ProviderInfo info) {
        // A null info throws NullPointerException here, before either holder is touched.
        HybridInfoProviderHolder.setProvider(info.infoProvider);
        HybridHeaderProviderHolder.setProvider(info.headerProvider);
    }
}
