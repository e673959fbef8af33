package com.didi.safety.god2020.x1check;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.request.X1RequestManager;
import com.didi.sdk.view.dialog.LoadingDialogFragment;

/**
 * Starts a new VIN analysis for the VIN already held in the shared upload response; the loading
 * dialog it shows is dismissed by VinAnalizeCallback on success and on failure.
 */
class RegetVinClickListener implements View.OnClickListener {
    final X1CheckPresenter outer;
    final LoadingDialogFragment dialog;
    final UploadResp2 uploadResp;
    final Button button;
    final TextView textView;

    RegetVinClickListener(X1CheckPresenter presenter, LoadingDialogFragment loadingDialog, UploadResp2 uploadResp2, Button button, TextView textView) {
        this.outer = presenter;
        this.dialog = loadingDialog;
        this.uploadResp = uploadResp2;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        dialog.show(outer.activity.getSupportFragmentManager(), "loading");
        outer.trackClick("CLICKREGETVIN");
        // Counted before the request is sent, so every attempt is counted whether or not it
        // succeeds.
        outer.regetVinCount = outer.regetVinCount + 1;
        // Ask the server to analyze the VIN again
        X1RequestManager.getInstance().analyzeVin(uploadResp.vin, new VinAnalizeCallback(this));
    }
}
