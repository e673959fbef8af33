/*
 * One-method callback that receives a single isOffline flag.
 */
package com.didi.sdk.business.api.messaging

@com.didichuxing.foundation.hundredsixtyljdtarwzb.hundredsixtyrwjiv.hundredsixtyljdtarwzb_2
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
