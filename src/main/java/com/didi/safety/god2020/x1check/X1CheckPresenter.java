/*
 * Holds the page's views and the current step, and switches between two panes. goToStep shows the
 * VIN pane for every step except STEP_RULE, and the rule pane for STEP_RULE, resetting text and
 * listeners each time. The two long-lived listeners are built once in the constructor and share
 * one LoadingDialogFragment. Fields and methods are package-private so RuleCheckCallback and the
 * click listeners can reach them.
 */
package com.didi.safety.god2020.x1check;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.request.X1RequestManager;
import com.didi.sdk.view.dialog.LoadingDialogFragment;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The X1 check page. Steps: 4 confirms the car from its VIN (the VIN view), 5 submits the X1 rule
 * check (the rule view), and 6, 7 and 8 detect the car again after a 100009, 100010 or 100011
 * failure (the VIN view again). A passed submit is checked once more by the presenter's own rule
 * check, whose pass ends the flow; a failure's choice ends it with its result code.
 */
class X1CheckPresenter {
    /**
     * The step numbers are sent as-is in trackClick's step attribute, so they are part of the
     * tracked data.
     */
    static final int STEP_VIN = 4;
    static final int STEP_RULE = 5;

    /** The item being collected; its name is reported as collectType. */
    static class CardConfig {
        private final String cardName;

        CardConfig(String cardName) {
            this.cardName = cardName;
        }

        String getCardName() {
            return cardName;
        }
    }

    final FragmentActivity activity;
    final CardConfig cardConfig;
    final UploadResp2 uploadResp;
    /**
     * Starts at 0; this class only reports it and never changes it.
     */
    int regetVinCount;
    /**
     * The last value passed to goToStep; it is 0 only until the constructor's first goToStep call.
     */
    int step;

    final View vinView;
    final Button vinButton;
    final View ruleView;
    final TextView titleView;
    final TextView bodyView;
    final Button primaryButton;
    final Button secondaryButton;
    private final RegetVinClickListener regetVinListener;
    private final X1RuleSubmitClickListener submitListener;

    X1CheckPresenter(FragmentActivity activity, CardConfig cardConfig, UploadResp2 uploadResp) {
        this.activity = activity;
        this.cardConfig = cardConfig;
        this.uploadResp = uploadResp;
        vinView = activity.findViewById(R.id.safety_god_x1_vin_view);
        TextView carInfoView = activity.findViewById(R.id.safety_god_x1_car_info);
        vinButton = activity.findViewById(R.id.safety_god_x1_vin_button);
        ruleView = activity.findViewById(R.id.safety_god_x1_rule_view);
        titleView = activity.findViewById(R.id.safety_god_x1_rule_title);
        bodyView = activity.findViewById(R.id.safety_god_x1_rule_body);
        primaryButton = activity.findViewById(R.id.safety_god_x1_primary_button);
        secondaryButton = activity.findViewById(R.id.safety_god_x1_secondary_button);
        // One dialog instance, handed to both listeners.
        LoadingDialogFragment loading = new LoadingDialogFragment();
        regetVinListener = new RegetVinClickListener(this, loading, uploadResp, vinButton, carInfoView);
        submitListener = new X1RuleSubmitClickListener(this, loading, uploadResp, titleView, bodyView, primaryButton, secondaryButton);
        // The car-info view starts out showing the VIN from the upload step.
        carInfoView.setText(uploadResp.vin);
        // Runs last, so both listeners exist before goToStep attaches them.
        goToStep(STEP_VIN);
    }

    /** Shows the step's view with its buttons as they are on entering it. */
    void goToStep(int step) {
        this.step = step;
        // Steps 4, 6, 7 and 8 all show the VIN pane; for example, goToStep(6) hides the rule pane
        // and re-attaches vinButton's listener.
        vinView.setVisibility(step == STEP_RULE ? View.GONE : View.VISIBLE);
        ruleView.setVisibility(step == STEP_RULE ? View.VISIBLE : View.GONE);
        // Resets the rule pane's text and both buttons, undoing anything showRuleFailure or a
        // retry left on them.
        if (step == STEP_RULE) {
            titleView.setText(R.string.safety_god_x1_rule_title);
            bodyView.setText(R.string.safety_god_x1_rule_body);
            primaryButton.setText(R.string.safety_god_x1_submit_btn_text);
            primaryButton.setOnClickListener(submitListener);
            secondaryButton.setText(R.string.safety_god_redetect_btn_text);
            // Redetect always goes back to STEP_VIN, never to one of steps 6 to 8.
            secondaryButton.setOnClickListener(v -> goToStep(STEP_VIN));
        } else {
            vinButton.setText(R.string.safety_god_x1_reget_vin_btn_text);
            vinButton.setOnClickListener(regetVinListener);
        }
    }

    /** Makes the presenter's own rule check with the ids held in the upload response. */
    void proceed() {
        // Each call creates a new RuleCheckCallback, so its result belongs to this request alone.
        X1RequestManager.getInstance().checkX1Rule(uploadResp.brandId, uploadResp.seriesId, new RuleCheckCallback(this));
    }

    /** Replaces the rule view's text and both buttons after a failed rule check. */
    void showRuleFailure(String title, String body, CharSequence primaryText, View.OnClickListener primary,
                         CharSequence secondaryText, View.OnClickListener secondary) {
        titleView.setText(title);
        // body is rendered as HTML, while title is set as plain text.
        bodyView.setText(Html.fromHtml(body));
        primaryButton.setText(primaryText);
        primaryButton.setOnClickListener(primary);
        secondaryButton.setText(secondaryText);
        secondaryButton.setOnClickListener(secondary);
    }

    void showNoticeDialog(String title, String body) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(Html.fromHtml(body))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The attributes take the step and regetVinCount as they are at the moment of the click.
     */
    void trackClick(String button) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("button", button);
        attrs.put("collectType", cardConfig.getCardName());
        attrs.put("step", step);
        attrs.put("regetVinCount", regetVinCount);
        OmegaSDK.trackEvent("safety_god_x1_click", attrs);
    }
}
