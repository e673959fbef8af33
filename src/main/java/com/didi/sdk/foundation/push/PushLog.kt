/*
 * Gives push code one logging call and the values a ticket refresh reads.
 */
package com.didi.sdk.foundation.push

import android.util.Log
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfoProxy
import com.didi.sdk.business.api.messaging.PushService

object PushLog {

    /** Inputs of the push ticket refresh: the login's app id and ticket, and the session's push host. */
    class Config {
        /**
         * Each getter asks its provider again on every read, so a new login or session shows up at
         * once. A missing value becomes the empty string, never null.
         */
        val appId: String
            get() = AppInfoProxy.getInstance().appKey ?: ""
        val ticket: String
            get() = AppInfoProxy.getInstance().token ?: ""
        val pushHost: String
            get() = PushService.getInstance().session?.pushHost ?: ""
    }

    val config = Config()

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
