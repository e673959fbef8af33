/*
 * Records a CHANGECAR click, finishes the activity of the RuleCheckCallback's presenter, then
 * dispatches result 104 with a fixed message, the same outcome ChangeCarFromRuleClickListener
 * gives on the X1 rule path.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

import com.didi.safety.god.core.ResultDispatcher;

class ChangeCarClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    ChangeCarClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.trackClick("CHANGECAR");
        this.callback.presenter.activity.finish();
        ResultDispatcher.getInstance().dispatch(104, "\u8f66\u578b\u4e0d\u7b26\u5408\u89c4\u5219\uff0c\u6362\u8f66\u7ed1\u5b9a");
    }
}
