/*
 * Wraps one main-looper Handler, made on first use. A Runnable posted here can be removed by
 * passing the same instance.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/** Posts to the main looper. */
object HandlerUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun postDelayed(r: Runnable, delayMs: Long) {
        handler.postDelayed(r, delayMs)
    }

    @JvmStatic
    fun removeCallbacks(r: Runnable) {
        handler.removeCallbacks(r)
    }
}
