package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;
import com.didi.safety.god.core.UrlOpener;
import com.didi.safety.god.http.X1RuleCheckResp2;

/**
 * Secondary action for code 100011. The URL comes from the rule-check response held by the
 * callback, when one came back, and is opened before the activity finishes and result 106 is
 * dispatched.
 */
class RentCarClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    RentCarClickListener(X1RuleCheckCallback x1RuleCheckCallback) {
        this.callback = x1RuleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.callback.listener.outer.trackClick("RENTCAR");
        UrlOpener.open(this.callback.result != null ? ((X1RuleCheckResp2) this.callback.result).rentCarUrl : null);
        this.callback.listener.outer.activity.finish();
        ResultDispatcher.getInstance().dispatch(106, "\u6682\u4e0d\u652f\u6301\u516c\u53f8\u8f66\u8f86");
    }
}
