package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Jumps back to step 6, as RedetectFromRuleClickListener does, for RuleCheckCallback.
 */
class RedetectStep6ClickListener implements View.OnClickListener {
    final RuleCheckCallback listener;

    RedetectStep6ClickListener(RuleCheckCallback ruleCheckCallback) {
        this.listener = ruleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.listener.outer.goToStep(6);
    }
}
