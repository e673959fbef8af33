package com.didi.safety.god2020.x1check;

import android.view.View;

/**
 * Installed only after a VIN analysis succeeds; moves the flow to step 5.
 */
class VinStepClickListener implements View.OnClickListener {
    final VinAnalizeCallback callback;

    VinStepClickListener(VinAnalizeCallback vinAnalizeCallback) {
        this.callback = vinAnalizeCallback;
    }

    @Override
    public void onClick(View v) {
        callback.listener.outer.goToStep(5);
    }
}
