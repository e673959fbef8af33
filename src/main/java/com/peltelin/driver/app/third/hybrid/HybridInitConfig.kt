/*
 * Supplies the web service layer with mode-setting and online services; the interface overrides
 * and the public getters both read the same lazy fields through private fetch helpers, so each
 * config object hands out one shared instance of each.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

// Hybrid service configuration: provides hybrid-related service implementations
class HybridInitConfig : WebServiceInitConfig {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one.
     */
    private val modeSettings: HybridInitHelper.BizModeSettingService by lazy { HybridInitHelper.BizModeSettingService() }
    private val bizOnlineService: HybridInitHelper.BizOnlineService by lazy { HybridInitHelper.BizOnlineService() }

    override fun provideModeSettingService(): WebServiceInitConfig.ModeSettingService {
        return fetchModeSettingService()
    }

    override fun provideOnlineService(): WebServiceInitConfig.OnlineService {
        return fetchOnlineService()
    }

    /**
     * Gives callers the concrete helper type rather than only the interface.
     */
    fun getModeSettingService(): HybridInitHelper.BizModeSettingService = fetchModeSettingService()

    fun getOnlineService(): HybridInitHelper.BizOnlineService = fetchOnlineService()

    private fun fetchOnlineService(): HybridInitHelper.BizOnlineService {
        return bizOnlineService
    }

    private fun fetchModeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettings
    }
}
