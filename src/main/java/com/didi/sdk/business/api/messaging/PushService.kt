/*
 * Singleton that first records the PushConfig and then starts MessageServiceProxy, in that order,
 * so the config is already visible when the proxy starts.
 */
package com.didi.sdk.business.api.messaging

/**
 * Holds the PushConfig the push was started with as [session]; null until then.
 */
class PushService private constructor() {

    @Volatile
    var session: PushConfig? = null
        private set

    /** Keeps the config and starts the push service. */
    fun start(config: PushConfig) {
        session = config
        MessageServiceProxy.getInstance().start()
    }

    companion object {
        private val INSTANCE = PushService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
