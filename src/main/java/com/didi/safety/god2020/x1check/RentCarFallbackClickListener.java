package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;
import com.didi.safety.god.core.UrlOpener;
import com.didi.safety.god.http.X1RuleCheckResp2;

/**
 * Reads rentCarUrl by casting the callback's result to X1RuleCheckResp2, opens it when a result
 * came back, then finishes the activity and dispatches result 106.
 */
class RentCarFallbackClickListener implements View.OnClickListener {
    final RuleCheckCallback listener;

    RentCarFallbackClickListener(RuleCheckCallback ruleCheckCallback) {
        this.listener = ruleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.listener.outer.trackClick("RENTCAR");
        UrlOpener.open(this.listener.result != null ? ((X1RuleCheckResp2) this.listener.result).rentCarUrl : null);
        this.listener.outer.activity.finish();
        ResultDispatcher.getInstance().dispatch(106, "\u6682\u4e0d\u652f\u6301\u516c\u53f8\u8f66\u8f86");
    }
}
