/*
 * Generic listener that declares several integer message types and receives DmcMsg values whose
 * payload type is T.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.model.DmcMsg

@com.didichuxing.foundation.hundredsixtyljdtarwzb.hundredsixtyrwjiv.hundredsixtyljdtarwzb_2
interface DmcDiPushListener<T> {

    fun getTargetMsgTypes(): IntArray

    fun onReceived(dmcMsg: DmcMsg<T>)
}
