/*
 * Starts a new VIN analysis on click: it shows the loading dialog, records the click, increments
 * the presenter's regetVinCount and sends uploadResp.vin to X1RequestManager. VinAnalizeCallback
 * then works through the fields kept here: it dismisses the dialog and updates uploadResp and the
 * two views.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.request.X1RequestManager;
import com.didi.sdk.view.dialog.LoadingDialogFragment;

class RegetVinClickListener implements View.OnClickListener {
    final X1CheckPresenter presenter;
    final LoadingDialogFragment dialog;
    final UploadResp2 uploadResp;
    final Button vinButton;
    final TextView carInfoView;

    RegetVinClickListener(X1CheckPresenter presenter, LoadingDialogFragment loadingDialog, UploadResp2 uploadResp, Button vinButton, TextView carInfoView) {
        this.presenter = presenter;
        this.dialog = loadingDialog;
        this.uploadResp = uploadResp;
        this.vinButton = vinButton;
        this.carInfoView = carInfoView;
    }

    @Override
    public void onClick(View v) {
        dialog.show(presenter.activity.getSupportFragmentManager(), "loading");
        presenter.trackClick("CLICKREGETVIN");
        // The count goes up before the request is sent, so attempts that later fail are still
        // counted.
        presenter.regetVinCount = presenter.regetVinCount + 1;
        // Ask the server to analyze the VIN again
        X1RequestManager.getInstance().analyzeVin(uploadResp.vin, new VinAnalizeCallback(this));
    }
}
