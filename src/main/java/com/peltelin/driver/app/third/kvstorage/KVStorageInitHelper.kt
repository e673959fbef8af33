/*
 * Builds the key-value storage config from the device API level and a remote toggle, then passes
 * it to the shared storage service. The toggle is read only while init runs, so later toggle
 * changes do not reach the storage through this code.
 */
package com.peltelin.driver.app.third.kvstorage

import android.app.Application
import android.os.Build

import com.didi.sdk.business.api.KVStorageConfig
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.ToggleService

import kotlin.jvm.JvmStatic

object KVStorageInitHelper {

    private const val KFDRIVER_STORAGE_SWITCH_TO_MMKV = "kfdriver_storage_switch_to_mmkv"
    private const val KFDRIVER_PREFERENCES_OPTIMIZATION = "kfdriver_preferences_optimization"

    private fun shouldSwitchToMMKV(): Boolean {
        val optState = ToggleService.getInstance()
            .getToggle(KFDRIVER_STORAGE_SWITCH_TO_MMKV, false)
        return optState.isEnabled()
    }

    /**
     * Reads the toggle anew on each call, passing false as its default value.
     */
    private fun shouldOptimizeSharedPreferences(): Boolean {
        val optState = ToggleService.getInstance()
            .getToggle(KFDRIVER_PREFERENCES_OPTIMIZATION, false)
        return optState.isEnabled()
    }

    @JvmStatic
    fun init(app: Application) {
        // Android 10 (API 29) 使用模式 1，其他版本使用模式 2
        val storageMode = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) 1 else 2

        // Only an exact match with API 29 picks mode 1. API 28 and API 30 both get mode 2, because
        // the test is equality rather than a range.
        val config = KVStorageConfig.Builder().setApplication(app)
            .setMode(storageMode)
            .setOptimizeSharedPreferences(shouldOptimizeSharedPreferences())
            .build()

        KVStorageService.getInstance().init(config)
    }
}
