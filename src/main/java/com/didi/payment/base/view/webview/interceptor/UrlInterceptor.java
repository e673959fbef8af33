/*
 * Contract for deciding whether a WebView URL load is taken over.
 */
package com.didi.payment.base.view.webview.interceptor;

import android.webkit.WebView;

public interface UrlInterceptor {
    boolean shouldOverrideUrl(WebView webView, String url);
}
