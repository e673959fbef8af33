package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Calls proceed() again on the callback's outer object to retry.
 */
class RetryClickListener implements View.OnClickListener {
    final RuleCheckCallback listener;

    RetryClickListener(RuleCheckCallback ruleCheckCallback) {
        this.listener = ruleCheckCallback;
    }

    @Override
    public void onClick(View v) {
        this.listener.outer.proceed();
    }
}
