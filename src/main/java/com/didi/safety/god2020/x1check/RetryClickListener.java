package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Calls proceed() again on the callback's presenter to retry.
 */
class RetryClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RetryClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.proceed();
    }
}
