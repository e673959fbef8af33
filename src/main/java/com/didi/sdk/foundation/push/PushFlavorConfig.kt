/*
 * Re-fetches a push ticket after a kick-off error, and adds extra params to push id uploads.
 * addPushOnKickOffError sends appid and ticket as JSON in a "q" param, then calls onSuccess on
 * errno 0, resends itself once on errno 50000, and otherwise calls onError. The retry counter and
 * retry flag are kept in the companion object, so every call shares them.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.messaging.PushService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

internal class PushFlavorConfig {
    companion object {
        private const val ERROR_INTERNAL = 50000
        private const val MAX_RETRY = 1
        private var mRetry = 0
        // Set while a retry is issued so the retry counter is not reset by it
        private var mRetrying = false

        /**
         * 鉴权失败重新获取ticket
         */
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            // The flag is read and cleared first, so only the call made by a retry sees it; any
            // other call resets the counter below.
            val isRetry = mRetrying
            mRetrying = false
            val session = PushService.getInstance().session
            // With no session, or a session that does not want kick-off handling, the callback
            // gets -1 and no request is sent.
            if (session == null || !session.needHandleKickOffError) {
                if (callback != null) {
                    callback.onError(-1)
                }
                return
            }

            if (!isRetry) {
                mRetry = 0
            }
            // get ticket
            val paramMap = mapOf<String, String>(
                "appid" to PushLog.config.appId,
                "ticket" to PushLog.config.ticket
            )
            NetClient.getInstance().send(
                NetRequest.Builder()
                    .setHost(NetClient.buildHost(PushLog.config.pushHost))
                    .setPath("/passport/login/v5/pushTicket")
                    .addParam("q", Gson().toJson(paramMap))
                    .build(),
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                        // With no callback the response is ignored, so even errno 50000 causes no
                        // retry.
                        if (callback == null) {
                            return
                        }

                        if (value.errno == 0) {
                            callback.onSuccess()
                        } else if (value.errno == ERROR_INTERNAL) {
                            // With MAX_RETRY at 1, the first 50000 sets mRetry to 1 and resends; a
                            // second 50000 goes to onError.
                            if (mRetry < MAX_RETRY) {
                                mRetry++
                                mRetrying = true
                                addPushOnKickOffError(callback)
                            } else {
                                callback.onError(value.errno)
                            }
                        } else {
                            callback.onError(value.errno)
                        }
                    }

                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback?.onError(-1)
                    }
                })
        }

        /**
         * Adds the session callback's extra params to the given map, replacing any equal keys, and
         * returns that same map; a missing session or callback, or null or empty extras, leaves it
         * unchanged.
         */
        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val externalParams =
                PushService.getInstance().session?.callback?.getExtraPushUploadParams()
            if (!externalParams.isNullOrEmpty()) {
                map.putAll(externalParams)
            }
            return map
        }
    }
}
