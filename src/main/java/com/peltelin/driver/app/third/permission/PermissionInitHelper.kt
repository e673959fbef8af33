/*
 * Initializes the permission service in mode 2, with a callback that links the online-state
 * provider to the car status service.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application

import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

import kotlin.jvm.JvmStatic

object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PermissionService.getInstance().init(
            PermissionConfig.Builder().setApplication(app).setMode(2)
                .setCallback(object : PermissionConfig.Callback {
                    // Registration happens only inside this callback, not during init, so the
                    // provider is registered only after the permission service calls run.
                    override fun run() {
                        CarStatusService.getInstance()
                            .registerOnlineStateProvider(OnlineStateBusinessServiceProvider.Holder.getInstance())
                    }
                }).build()
        )
    }
}
