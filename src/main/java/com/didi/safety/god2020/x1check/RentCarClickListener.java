package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;
import com.didi.safety.god.core.UrlOpener;

/**
 * Secondary action for code 100011. The URL comes from the rule-check response held by the
 * callback, when one came back, and is opened before the activity finishes and result 106 is
 * dispatched.
 */
class RentCarClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    RentCarClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.listener.presenter.trackClick("RENTCAR");
        UrlOpener.open(this.callback.result != null ? this.callback.result.rentCarUrl : null);
        this.callback.listener.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(106, "\u6682\u4e0d\u652f\u6301\u516c\u53f8\u8f66\u8f86");
    }
}
