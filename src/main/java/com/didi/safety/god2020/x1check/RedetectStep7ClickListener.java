package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Jumps to step 7, as RedetectFromChangeCarClickListener does, for RuleCheckCallback.
 */
class RedetectStep7ClickListener implements View.OnClickListener {
    final RuleCheckCallback listener;

    RedetectStep7ClickListener(RuleCheckCallback ruleCheckCallback) {
        this.listener = ruleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.listener.outer.goToStep(7);
    }
}
