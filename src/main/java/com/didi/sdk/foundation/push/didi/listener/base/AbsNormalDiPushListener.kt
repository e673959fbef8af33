/*
 * Base for dpush listeners whose payload is one Wire protobuf message.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.DpushListener
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

/** Decodes the payload into the payload class and hands it to [onReceive]. */
abstract class AbsNormalDiPushListener<T : Message<*, *>> : DpushListener {

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceive(message: T)

    final override fun onPushPayload(payload: ByteArray) {
        // The adapter is looked up from the class on every payload. Bytes that do not decode make
        // decode throw, and onReceive is then not called.
        onReceive(ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(payload))
    }
}
