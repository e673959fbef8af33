/*
 * Initializes the logging service, preferring the config supplied by the provider and building a
 * default one only when the provider returns null. The default captures the app version, driver id
 * and phone once, during init.
 */
package com.peltelin.driver.app.third.log

import android.app.Application

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogConfigProvider
import com.didi.sdk.business.api.LogService
import com.peltelin.driver.util.AppUtil

import kotlin.jvm.JvmStatic

object LogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        val providedConfig = LogConfigProvider.getInstance().getLogConfig(app)

        if (providedConfig != null) {
            LogService.getInstance().init(providedConfig)
        } else {
            // A null driver id or phone becomes an empty string. The crash message lambda keeps a
            // reference to app and builds its text only when invoked.
            val config = LogConfig.Builder().setApplication(app)
                .setAppVersion(AppInfoService.getInstance().getAppVersion())
                .setUploadUrl("https://crash-upload.example/")
                .setDriverId(DriverInfoService.getInstance().getDriverId() ?: "")
                .setPhone(DriverInfoService.getInstance().getPhone() ?: "")
                .setCrashMessageProvider { throwable: Throwable? ->
                    AppUtil.createCrashMessage(app, throwable)
                }
                .build()

            LogService.getInstance().init(config)
        }
    }
}
