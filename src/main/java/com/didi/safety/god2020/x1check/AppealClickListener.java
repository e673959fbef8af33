/*
 * Records a CARAPPEALING click, finishes the activity of the presenter held by a RuleCheckCallback
 * and dispatches result 105, reaching the presenter directly rather than through a submit
 * listener.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;

class AppealClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    AppealClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.trackClick("CARAPPEALING");
        this.callback.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(105, "\u8f66\u578b\u7533\u8bc9\u4e2d");
    }
}
