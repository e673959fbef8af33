/*
 * Base for dpush listeners that want raw bytes: the final onPushPayload passes the payload through
 * unchanged.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.DpushListener

/** Hands the raw payload bytes to [onReceive]. */
abstract class AbsBytesDiPushListener : DpushListener {

    abstract fun onReceive(payload: ByteArray)

    final override fun onPushPayload(payload: ByteArray) {
        onReceive(payload)
    }
}
