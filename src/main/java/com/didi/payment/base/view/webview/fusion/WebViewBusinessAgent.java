/*
 * Subclasses the hybrid framework's BusinessAgent so that every URL check answers true and no page
 * title is supplied.
 */
package com.didi.payment.base.view.webview.fusion;

import android.content.Context;

import com.didi.onehybrid.BusinessAgent;

public class WebViewBusinessAgent extends BusinessAgent {

    public WebViewBusinessAgent(Context ctx) {
        super(ctx);
    }

    @Override
    public boolean shouldOverrideUrl(Context ctx, String url) {
        return true;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
