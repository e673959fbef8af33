/*
 * Holds one static HybridHeaderProvider, replaced by each setProvider call.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.api.HybridHeaderProvider;

public class HybridHeaderProviderHolder {

    private static HybridHeaderProvider provider;

    public static HybridHeaderProvider getProvider() {
        // Null until setProvider has been called.
        return provider;
    }

    public static void setProvider(HybridHeaderProvider provider) {
        HybridHeaderProviderHolder.provider = provider;
    }
}
