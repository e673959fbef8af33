/*
 * Hosts the captcha web page for one slider verification and turns how it ends into an
 * HMSliderVerifyData for HMVerify. start launches it with the request id and data as extras.
 * onCreate passes them on as query parameters of the page URL. Calls from page script arrive on a
 * WebView thread and are moved to the UI thread before FusionEngine runs them.
 */
package com.didichuxing.security.hmverify.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.security.hmverify.Endpoints;
import com.didichuxing.security.hmverify.ErrorCodes;
import com.didichuxing.security.hmverify.HMVerify;

/**
 * The captcha page: Endpoints.CAPTCHA_URL with the apply reply's data and the requestId, and the
 * registered modules (DiSliderVerifyModule) on its bridge: page JS calls
 * FusionBridge.invoke(module, method, argsJson). HMVerify takes the first result it is handed:
 * the page's, INTERNAL_ERROR when the page fails to load, CANCELLED when the page closes.
 */
public class HMSliderVerifyAct extends Activity {
    /**
     * The same keys name the intent extras and the URL query parameters.
     */
    static final String EXTRA_REQUEST_ID = "requestId";
    static final String EXTRA_DATA = "data";

    private WebView webView;

    public static void start(Context context, HMSliderVerifyParam param, String requestId, String data) {
        Intent intent = new Intent(context, HMSliderVerifyAct.class);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.putExtra(EXTRA_DATA, data);
        // NEW_TASK lets start be called from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        final FusionEngine engine = new FusionEngine(() -> this);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void invoke(final String module, final String method, final String args) {
                // @JavascriptInterface methods run off the main thread, so the module call is
                // posted to the UI thread.
                runOnUiThread(() -> engine.invoke(module, method, args, null));
            }
        }, "FusionBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure ends verification; a failed subresource inside the
                // page is ignored.
                if (request.isForMainFrame()) {
                    finishWith(new HMSliderVerifyData.Builder().setCode(ErrorCodes.INTERNAL_ERROR)
                            .setMessage(String.valueOf(error.getDescription())).build());
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(Uri.parse(Endpoints.CAPTCHA_URL).buildUpon()
                .appendQueryParameter(EXTRA_REQUEST_ID, getIntent().getStringExtra(EXTRA_REQUEST_ID))
                .appendQueryParameter(EXTRA_DATA, getIntent().getStringExtra(EXTRA_DATA))
                .build().toString());
    }

    /** Hands the result to HMVerify and closes the page. */
    void finishWith(HMSliderVerifyData data) {
        // The result is delivered before finish. The CANCELLED result that onDestroy then delivers
        // is a second result, so it is not the one taken.
        HMVerify.deliverResult(data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every close, including back press, so the host gets an outcome even when the
        // page never reported one.
        HMVerify.deliverResult(new HMSliderVerifyData.Builder().setCode(ErrorCodes.CANCELLED).setMessage("").build());
        // The WebView goes before super.onDestroy, together with its page and script bridge.
        webView.destroy();
        super.onDestroy();
    }
}
