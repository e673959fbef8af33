/*
 * Lets a hybrid payment page end its hosting activity with RESULT_OK and an Intent carrying what
 * the user chose. Coupon selection and cancellation store their state in fields and share
 * finishWithResult, which packs the coupon id and the best-combination flag. Deduction instead
 * forwards the whole JSON string, and refresh sends a boolean flag. Each handler sets the result
 * and then finishes the container's activity.
 */
package com.kf.universal.base.hybrid2;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredsixtygeeidq;
import com.didi.onehybrid.jsbridge.hundredsixtyxwbmot;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();

    /**
     * Coupon id returned to the caller; it is empty after cancellation.
     */
    private String mTicketId;
    /**
     * Cancellation leaves this unchanged, so a cancel returns the last selected flag, or 0 if none
     * was selected.
     */
    private int selectBestCombination = 0;

  public PayHybridModule(HybridableContainer container){
        super(container);
    }


    @hundredsixtygeeidq(hundredsixtyrwjiv = "selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, hundredsixtyxwbmot callback) {
        // optString gives an empty string for a missing coupon_id, the same value a cancel sends.
        mTicketId = jsonObject.optString("coupon_id");
        // optInt gives 0 when the key is missing or not numeric.
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @hundredsixtygeeidq(hundredsixtyrwjiv = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, hundredsixtyxwbmot callback) {
        mTicketId = "";
        finishWithResult();
    }

    @hundredsixtygeeidq(hundredsixtyrwjiv = "selectDeduction")
    public void selectDeduction(JSONObject jsonObject, hundredsixtyxwbmot callback) {
        Intent intent = new Intent();
        intent.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @hundredsixtygeeidq(hundredsixtyrwjiv = "refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, hundredsixtyxwbmot callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
