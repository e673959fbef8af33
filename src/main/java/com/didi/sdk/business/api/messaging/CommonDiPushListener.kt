/*
 * Pairs one integer message type with a handler for its nullable string payload.
 */
package com.didi.sdk.business.api.messaging

@com.didichuxing.foundation.hundredsixtyljdtarwzb.hundredsixtyrwjiv.hundredsixtyljdtarwzb_2
interface CommonDiPushListener {
    fun getTargetMsgType(): Int
    fun onReceived(msg: String?)
}
