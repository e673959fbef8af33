/*
 * Sends the presenter held directly by a RuleCheckCallback to step 6 on click, with no tracking
 * and no result dispatch.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

class RedetectStep6ClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RedetectStep6ClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.goToStep(6);
    }
}
