/*
 * Moves the presenter, reached through the VIN callback and its click listener, to
 * X1CheckPresenter.STEP_RULE when clicked.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;

class VinStepClickListener implements View.OnClickListener {
    final VinAnalizeCallback callback;

    VinStepClickListener(VinAnalizeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.presenter.goToStep(X1CheckPresenter.STEP_RULE);
    }
}
