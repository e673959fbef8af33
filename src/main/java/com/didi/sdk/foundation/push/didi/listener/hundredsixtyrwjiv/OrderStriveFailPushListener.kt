/*
 * Binds a push listener to the OspreyOrderStriveFailReq payload by reporting the shared app-push
 * message type, its payload enum and its class, all final so that subclasses cannot alter them.
 */
package com.didi.sdk.foundation.push.didi.listener.hundredsixtyrwjiv

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 *  抢单失败被推消息
 */
abstract class OrderStriveFailPushListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This enum and the class returned below must name the same message, or the payload type and
     * its class would disagree.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }
}
