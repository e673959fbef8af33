/*
 * Primary-button action that X1RuleCheckCallback installs for code 100009: it reaches the
 * presenter through the callback's submit listener, records a CHANGECAR click, finishes the
 * activity and dispatches result 104.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;

class ChangeCarFromRuleClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    ChangeCarFromRuleClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.presenter.trackClick("CHANGECAR");
        callback.listener.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(104, "\u8f66\u578b\u4e0d\u7b26\u5408\u89c4\u5219\uff0c\u6362\u8f66\u7ed1\u5b9a");
    }
}
