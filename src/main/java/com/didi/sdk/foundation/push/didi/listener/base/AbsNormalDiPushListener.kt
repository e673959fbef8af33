package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.DpushListener
import com.didi.sdk.foundation.push.PushLog
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.io.IOException

/** Decodes the payload into the payload class and hands it to [onReceive]. */
abstract class AbsNormalDiPushListener<T : Message<*, *>> : DpushListener {

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceive(message: T)

    final override fun onPushPayload(payload: ByteArray) {
        val message = try {
            ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(payload)
        } catch (e: IOException) {
            PushLog.i("AbsNormalDiPushListener", "drop undecodable ${getPayloadTypeEnum()}: $e")
            return
        }
        onReceive(message)
    }
}
