/*
 * NetClient calls exactly one of these methods per request, on its worker thread, with id null.
 */
package com.didi.sdk.foundation.net

/** T, the type the reply is parsed into, is the callback's type argument. */
interface NetRequestCallback<T> {
    fun onReceiveResponse(id: String?, value: T)

    fun onReceiveError(id: String?, response: T?)
}
