/*
 * Binds a push listener to the new-order payload by reporting the shared app-push message type,
 * the new-order payload enum and the DriverNewOrderComingReq class, all final so that subclasses
 * cannot alter them.
 */
package com.didi.sdk.foundation.push.didi.listener.hundredsixtyrwjiv

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 *  新订单推送
 */
abstract class BroadOrderPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This enum and the class returned below must name the same message, or the payload type and
     * its class would disagree.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }
}
