/*
 * Contract for a single callback that configures a WebBuilder.
 */
package com.kf.universal.base.provider.api;

import com.kf.universal.base.web.WebBuilder;

public interface HybridWebInitializer {

    void init(WebBuilder webBuilder);

}
