/*
 * Declares how callers get an IWebView built for a given Android Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

interface IWebViewFactory {

    /**
     * 创建WebView
     */
    fun createWebView(context: Context): IWebView
}
