/*
 * Sends the presenter held directly by a RuleCheckCallback to step 8 on click, with no tracking
 * and no result dispatch.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

class RedetectStep8ClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RedetectStep8ClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.presenter.goToStep(8);
    }
}
