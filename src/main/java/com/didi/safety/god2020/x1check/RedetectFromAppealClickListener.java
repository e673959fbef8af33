/*
 * Primary-button action set for code 100011; a click sends the presenter, reached through the
 * callback's submit listener, to step 8.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

class RedetectFromAppealClickListener implements View.OnClickListener {
    final X1RuleCheckCallback callback;

    RedetectFromAppealClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.presenter.goToStep(8);
    }
}
