/*
 * Immutable request of host, path and form params, made only through Builder. A host or path that
 * is never set stays empty.
 */
package com.didi.sdk.foundation.net

class NetRequest private constructor(
    val host: String,
    val path: String,
    val params: Map<String, String>
) {

    class Builder {
        private var host = ""
        private var path = ""
        /**
         * LinkedHashMap keeps insertion order, which NetClient keeps in the form. Adding an
         * existing key again replaces its value but keeps its first position.
         */
        private val params = LinkedHashMap<String, String>()

        fun setHost(host: String) = apply { this.host = host }

        fun setPath(path: String) = apply { this.path = path }

        /** A null value is left out of the form. */
        fun addParam(key: String, value: String?) = apply { if (value != null) params[key] = value }

        /**
         * The map is passed without being copied.
         */
        fun build() = NetRequest(host, path, params)
    }
}
