/*
 * InfoRegistry.register reads both fields, so fill them before passing an instance there.
 */
package com.kf.universal.base.hybrid.provider;

import com.kf.universal.base.provider.api.HybridHeaderProvider;
import com.kf.universal.base.provider.api.HybridInfoProvider;

/**
 * The providers a host registers in one go.
 */
public class ProviderInfo {
    public HybridInfoProvider infoProvider;
    public HybridHeaderProvider headerProvider;
}
