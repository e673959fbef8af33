/*
 * Handles the secondary button that X1RuleCheckCallback sets for code 100010: it records a
 * CARAPPEALING click, finishes the presenter's activity, then dispatches result 105 with a fixed
 * message.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;

class AppealCarClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    AppealCarClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.presenter.trackClick("CARAPPEALING");
        callback.listener.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(105, "\u8f66\u578b\u7533\u8bc9\u4e2d");
    }
}
