package com.didi.sdk.foundation.net

import com.google.gson.annotations.SerializedName

/** Base of the JSON replies; errno 0 means success. */
open class BaseNetResponse {
    @SerializedName("errno")
    var errno: Int = 0
}
