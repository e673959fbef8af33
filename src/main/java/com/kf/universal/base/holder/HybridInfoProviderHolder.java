/*
 * Holds one static HybridInfoProvider, replaced by each setProvider call.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.api.HybridInfoProvider;

public class HybridInfoProviderHolder {

    private static HybridInfoProvider provider;

    public static HybridInfoProvider getProvider() {
        // Null until setProvider has been called.
        return provider;
    }

    public static void setProvider(HybridInfoProvider provider) {
        HybridInfoProviderHolder.provider = provider;
    }
}
