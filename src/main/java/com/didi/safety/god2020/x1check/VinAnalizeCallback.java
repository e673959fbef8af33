package com.didi.safety.god2020.x1check;

import android.text.Html;
import android.text.TextUtils;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;

/**
 * On success, writes brand and series ids into the shared upload response, which the rule check
 * later sends, and rewires the button.
 */
class VinAnalizeCallback extends ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> {
    final RegetVinClickListener listener;

    VinAnalizeCallback(RegetVinClickListener regetVinClickListener) {
        this.listener = regetVinClickListener;
    }

    @Override
    public void onSuccess(VinAnalizeResp2 vinAnalizeResp2) {
        listener.dialog.dismiss();
        listener.button.setText(R.string.safety_god_x1_btn_text_step1);
        listener.button.setOnClickListener(new VinStepClickListener(this));
        // A null response still rewires the button but leaves the ids and text unchanged; an empty
        // carInfo keeps the previous text.
        if (vinAnalizeResp2 != null) {
            if (!TextUtils.isEmpty(vinAnalizeResp2.carInfo)) {
                listener.textView.setText(Html.fromHtml(vinAnalizeResp2.carInfo));
            }
            listener.uploadResp.brandId = vinAnalizeResp2.brandId;
            listener.uploadResp.seriesId = vinAnalizeResp2.seriesId;
        }
    }

    @Override
    public void onFailed(int i, String str) {
        listener.dialog.dismiss();
    }
}
