/*
 * Binds AbsNormalDiPushListener to TravelRealtimeFeeReqV2, fixing the message type, payload type
 * and payload class as final so concrete subclasses only add handling.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.TravelRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class TravelFeeDiPushListener : AbsNormalDiPushListener<TravelRealtimeFeeReqV2>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This payload type and class must stay paired: a mismatch would tie this payload type to the
     * wrong message class.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeTravelRealtimeFeeReqV2
    }

    final override fun getPayloadMsgTypeClazz(): Class<TravelRealtimeFeeReqV2> {
        return TravelRealtimeFeeReqV2::class.java
    }
}
