/*
 * Static entry points through which business packages reach base services: TTS playback for the
 * DMC and trip packages, TTS task cancellation, and the driver API URL. Playback and the URL go
 * through lazily fetched service singletons, while cancellation fetches the TTS instance anew on
 * each call.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * 为业务包调基础包提供的 api
 */
class SpiDepsApi {

    companion object {

        /**
         * Resolved on first use, then reused by both play methods.
         */
        private val ttsService by lazy {
            TTService.getInstance()
        }

        /**
         * Resolved on the first getApiV1DriverUrl call.
         */
        private val reqEnv by lazy {
            RequestEnvService.getInstance()
        }

        // ===============dmc  spi================

        /**
         * 业务包：DMC
         */
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)


        // ===============trip spi================
        /**
         * 业务包：trip
         */
        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun cancelTtsTask(taskId: Int) = TTService.getInstance().cancelTtsTask(taskId)


        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }
}
