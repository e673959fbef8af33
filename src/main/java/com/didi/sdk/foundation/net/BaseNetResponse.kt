/*
 * errno is a mutable field that defaults to 0, so a reply without errno reads as success.
 */
package com.didi.sdk.foundation.net

/** Base of the JSON replies; errno 0 means success. */
open class BaseNetResponse {
    var errno: Int = 0
}
