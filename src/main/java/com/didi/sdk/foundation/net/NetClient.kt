/*
 * Singleton HTTP client. send queues the request on its one worker thread, where post form-encodes
 * the params, applies route and reads the whole reply body, and Gson then parses the body into the
 * callback's T. Exactly one callback method runs per send, on the worker thread.
 */
package com.didi.sdk.foundation.net

import com.didichuxing.foundation.util.TypeResolver
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * POSTs the request's params as a form to host + path off the calling thread, and parses the JSON
 * reply into the callback's type. The system property driver.net.base, when set, replaces the
 * URL's scheme://host[:port].
 */
class NetClient private constructor() {

    /**
     * A single thread, so requests run one at a time in the order send was called.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun <T> send(request: NetRequest, callback: NetRequestCallback<T>) {
        executor.execute {
            // Any network or parse exception becomes null, so every failure takes the
            // onReceiveError path.
            val value: T? = try {
                Gson().fromJson<T>(post(request), TypeResolver.resolveType(callback))
            } catch (e: Exception) {
                null
            }
            // A null parse result, for example from an empty body, also counts as an error. Both
            // arguments are always null here.
            if (value == null) callback.onReceiveError(null, null) else callback.onReceiveResponse(null, value)
        }
    }

    private fun post(request: NetRequest): String {
        // Joined as is, so the slash between host and path must come from one of the two.
        val url = route(request.host + request.path)
        // Keys and values are URL-encoded in map order, so {a=1, b=x y} becomes a=1&b=x+y.
        val form = request.params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // Kotlin's toByteArray encodes as UTF-8.
        conn.outputStream.use { it.write(form.toByteArray()) }
        return conn.inputStream.bufferedReader().use { it.readText() }
    }

    companion object {
        private val INSTANCE = NetClient()

        @JvmStatic
        fun getInstance() = INSTANCE

        /** The URL with its scheme://host[:port] replaced by the system property driver.net.base when that is set. */
        @JvmStatic
        fun route(url: String): String = System.getProperty("driver.net.base").let {
            if (it.isNullOrEmpty()) url else url.replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*"), it)
        }

        /** A bare host becomes an https base URL; a host with a scheme is kept. */
        @JvmStatic
        fun buildHost(host: String) = if (host.contains("://")) host else "https://$host"
    }
}
