/*
 * The outer interface has no members; it only groups the Callback of a kick-off ticket refresh.
 */
package com.didi.sdk.foundation.push.didi.connection

interface PushConnStateListener {

    /** Outcome of a kick-off ticket refresh: onSuccess to reconnect, onError to stay offline. */
    interface Callback {
        fun onSuccess()

        fun onError(errCode: Int)
    }
}
