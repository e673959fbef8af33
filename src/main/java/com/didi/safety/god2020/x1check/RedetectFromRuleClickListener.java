package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Redetect action offered for rule failure code 100009; jumps back to step 6.
 */
class RedetectFromRuleClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    RedetectFromRuleClickListener(X1RuleCheckCallback x1RuleCheckCallback) {
        this.callback = x1RuleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.outer.goToStep(6);
    }
}
