/*
 * Combines several URL interceptors into one. Callers register interceptors, and a URL check asks
 * each in turn, stopping at the first that claims the URL.
 */
package com.didi.payment.base.view.webview.interceptor;

import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

public class CompositeUrlInterceptor implements UrlInterceptor {

    /**
     * Insertion order fixes the order of checks. Adding the same interceptor twice keeps one
     * entry.
     */
    private Set<UrlInterceptor> interceptors = new LinkedHashSet<>();

    public void addInterceptor(UrlInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    public boolean removeInterceptor(UrlInterceptor interceptor) {
        return interceptors.remove(interceptor);
    }

    public void clearInterceptors() {
        interceptors.clear();
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        for (UrlInterceptor interceptor : interceptors) {
            if (interceptor.shouldOverrideUrl(webView, url)) {
                return true;
            }
        }
        return false;
    }
}
