/*
 * Submits the X1 rule check for the car in uploadResp. A click shows the loading dialog, records a
 * SUBMIT click, builds an event map and calls X1RequestManager.checkX1Rule with the brand and
 * series ids. X1RuleCheckCallback later reads the dialog and presenter held here, along with the
 * title, body and button views, to report the event and redraw the result.
 */
package com.didi.safety.god2020.x1check;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.request.X1RequestManager;
import com.didi.sdk.view.dialog.LoadingDialogFragment;

import java.util.HashMap;
import java.util.Map;

class X1RuleSubmitClickListener implements View.OnClickListener {
    final X1CheckPresenter presenter;
    final LoadingDialogFragment dialog;
    final UploadResp2 uploadResp;
    final TextView titleView;
    final TextView bodyView;
    final Button primaryButton;
    final Button secondaryButton;

    X1RuleSubmitClickListener(X1CheckPresenter presenter, LoadingDialogFragment loadingDialog, UploadResp2 uploadResp, TextView titleView, TextView bodyView, Button primaryButton, Button secondaryButton) {
        this.presenter = presenter;
        this.dialog = loadingDialog;
        this.uploadResp = uploadResp;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onClick(View v) {
        dialog.show(presenter.activity.getSupportFragmentManager(), "loading");
        presenter.trackClick("SUBMIT");
        // Each click gets a new map, so each request reports its own keys; the callback adds its
        // outcome keys to this map.
        Map<String, Object> event = new HashMap<>();
        event.put("cmd", "X1RuleCheck");
        event.put("collectType", presenter.cardConfig.getCardName());
        X1RequestManager.getInstance().checkX1Rule(uploadResp.brandId, uploadResp.seriesId, new X1RuleCheckCallback(this, event));
    }
}
