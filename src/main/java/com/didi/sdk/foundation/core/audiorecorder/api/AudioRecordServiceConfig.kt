/*
 * Namespace for the adapter interfaces the host implements so the recorder can follow login,
 * online, order, travel and voice-playback signals. Each adapter pairs a register method with an
 * unregister method taking the same listener type.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

class AudioRecordServiceConfig {

    /** Adapters the host app gives for the business signals the recorder follows. */
    class AudioRecordBizManagers {

        /**
         * Reports login changes as one boolean each time through LoginStateChangedListener.
         */
        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)

            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        /**
         * Reports online changes together with triggeredBySetOnline, which
         * AudioRecordContext.Tracker records as its manual attribute.
         */
        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)

            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        /**
         * Carries two separate listener kinds: travel begin and end, and changes of order or order
         * state.
         */
        interface BizOrderServingManager {
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            /**
             * orderId is nullable, so listeners must handle an order that has no id.
             */
            class BizOrder(val orderId: String?)

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface TravelServingStateChangedListener {
                fun onTravelBegin()

                fun onTravelEnd()
            }
        }

        /**
         * Reports the start and stop of voice playback, keyed by the task id.
         */
        interface TtsService {
            fun registerTtsListener(listener: TtsListener)

            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                // len is passed separately from ttsData, and ttsData may be null.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)

                fun onTtsStop(taskId: Int)
            }
        }
    }
}
