/*
 * Holds push settings as read-only properties: an Application, a host string, a kick-off flag and
 * an optional Callback that supplies extra upload parameters and notification titles. Values are
 * collected in the mutable Builder, and build passes them to the constructor.
 */
package com.didi.sdk.business.api.messaging

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    interface Callback {
        /**
         * push请求额外传入参数
         * */
        fun getExtraPushUploadParams(): Map<String, Any?>?

        /**
         * 获取推送提醒的文案配置
         * */
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    /**
     * 推送提醒的文案配置
     * */
    interface NotificationConfigProvider {
        /**推送通道建立中*/
        fun getPushConnectingTitle(): String

        /**推送通道可以建立*/
        fun getPushConnectedTitle(): String

        /**推送通道断开*/
        fun getPushDisconnectedTitle(): String
    }

    class Builder {

        /**
         * Must be set through app() before build(), or reading this lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        /**
         * Stays an empty string if pushHost() is never called, and build does not check it.
         */
        private var pushHost: String = ""

        /**
         * 是否处理后台踢线，默认为false
         * */
        private var needHandleKickOffError: Boolean = false

        private var callback: Callback? = null


        fun app(app: Application) = apply {
            this.app = app
        }

        fun pushHost(pushHost: String) = apply {
            this.pushHost = pushHost
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean) = apply {
            this.needHandleKickOffError = needHandleKickOffError
        }

        fun callback(callback: Callback) = apply {
            this.callback = callback
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }

    }

    companion object {

        /**
         * For example, build { app(application) } gives an empty pushHost, needHandleKickOffError
         * false and a null callback.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()

    }

}
