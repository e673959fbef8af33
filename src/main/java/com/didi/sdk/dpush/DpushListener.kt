/*
 * Each implementer names the MsgType and PushMessageType it wants through the two getters, and the
 * payload arrives as raw bytes for it to parse.
 */
package com.didi.sdk.dpush

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * Listener of the app's own long-link push: gets the payload of each AppPushMessageReq frame whose
 * frame type and payload type match.
 */
interface DpushListener {
    fun getMsgTypeEnum(): MsgType

    fun getPayloadTypeEnum(): PushMessageType

    fun onPushPayload(payload: ByteArray)
}
