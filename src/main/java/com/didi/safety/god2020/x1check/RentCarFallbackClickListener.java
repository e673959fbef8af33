package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;
import com.didi.safety.god.core.UrlOpener;

/**
 * Reads rentCarUrl from the callback's result, opens it when a result came back, then finishes
 * the activity and dispatches result 106.
 */
class RentCarFallbackClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RentCarFallbackClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.trackClick("RENTCAR");
        UrlOpener.open(this.callback.result != null ? this.callback.result.rentCarUrl : null);
        this.callback.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(106, "\u6682\u4e0d\u652f\u6301\u516c\u53f8\u8f66\u8f86");
    }
}
