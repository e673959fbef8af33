/*
 * Handles the response to the VIN re-analysis that RegetVinClickListener starts, and it works only
 * through the views and uploadResp that this listener holds. Both outcomes dismiss the loading
 * dialog. Only success relabels the VIN button and rewires it to VinStepClickListener.
 */
package com.didi.safety.god2020.x1check;

import android.text.Html;
import android.text.TextUtils;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;

class VinAnalizeCallback extends ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> {
    final RegetVinClickListener listener;

    VinAnalizeCallback(RegetVinClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(VinAnalizeResp2 resp) {
        listener.dialog.dismiss();
        listener.vinButton.setText(R.string.safety_god_x1_btn_text_step1);
        listener.vinButton.setOnClickListener(new VinStepClickListener(this));
        // The button is switched even when the body is null. The brand and series ids change only
        // when a body arrives, and an empty carInfo leaves the old text in place.
        if (resp != null) {
            if (!TextUtils.isEmpty(resp.carInfo)) {
                listener.carInfoView.setText(Html.fromHtml(resp.carInfo));
            }
            listener.uploadResp.brandId = resp.brandId;
            listener.uploadResp.seriesId = resp.seriesId;
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        listener.dialog.dismiss();
    }
}
