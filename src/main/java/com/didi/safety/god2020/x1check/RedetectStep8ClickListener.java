package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Jumps to step 8, as RedetectFromAppealClickListener does, for RuleCheckCallback.
 */
class RedetectStep8ClickListener implements View.OnClickListener {
    final RuleCheckCallback listener;

    RedetectStep8ClickListener(RuleCheckCallback ruleCheckCallback) {
        this.listener = ruleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.listener.outer.goToStep(8);
    }
}
