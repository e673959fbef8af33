package com.didi.sdk.foundation.net

class NetRequest private constructor(
    val host: String,
    val path: String,
    val params: Map<String, String>
) {

    class Builder {
        private var host = ""
        private var path = ""
        private val params = LinkedHashMap<String, String>()

        fun setHost(host: String) = apply { this.host = host }

        fun setPath(path: String) = apply { this.path = path }

        fun addParam(key: String, value: String) = apply { params[key] = value }

        fun build() = NetRequest(host, path, params)
    }
}
