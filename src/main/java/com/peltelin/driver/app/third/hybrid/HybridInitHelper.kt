/*
 * Two empty classes implement the WebServiceInitConfig service interfaces, so every member they
 * have comes from those interfaces' defaults.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

// Business services the web container gets through HybridInitConfig
object HybridInitHelper {

    class BizModeSettingService : WebServiceInitConfig.ModeSettingService

    class BizOnlineService : WebServiceInitConfig.OnlineService
}
