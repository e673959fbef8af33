/*
 * Reads the context from ContextProviderService on every call, so that service must be set up
 * before first use.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/** What the foundation tools need from the app. */
object SpiDepsApi {

    @JvmStatic
    fun getAppContext(): Context = ContextProviderService.getInstance().context
}
