/*
 * Reports the outcome of the X1 rule check that X1RuleSubmitClickListener starts, and decides what
 * the screen shows next. On success it adds apiCode 100000 and code 1 to the event map, reports it
 * and lets the presenter proceed. On failure it reports code 3 for a network error, or else code 2
 * with the apiCode. It then uses the title and body from result, when present, to fill the submit
 * listener's views and rewire its two buttons for each failure code.
 */
package com.didi.safety.god2020.x1check;

import android.text.Html;

import com.didi.safety.god.R;
import com.didi.safety.god.http.EventReporter;
import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.log.LogUtil;

import java.util.Map;

class X1RuleCheckCallback extends ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
    final X1RuleSubmitClickListener listener;
    /**
     * The submit listener builds this event map with cmd and collectType; the outcome keys are
     * added here before EventReporter.report.
     */
    final Map map;

    X1RuleCheckCallback(X1RuleSubmitClickListener listener, Map map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onSuccess(X1RuleCheckResp2 x1RuleCheckResp2) {
        this.map.put("apiCode", 100000);
        this.map.put("code", 1);
        EventReporter.report(this.map);
        this.listener.dialog.dismiss();
        this.listener.presenter.proceed();
    }

    @Override
    public void onFailed(int apiCode, String msg) {
        LogUtil.log("x1RuleCheck onFailed, code===" + apiCode + ", msg=" + msg);
        // On a network error the apiCode is not stored, so the report carries only code 3 and
        // errMsg on top of the submit keys.
        if (isNetworkError(apiCode)) {
            this.map.put("code", 3);
        } else {
            this.map.put("apiCode", apiCode);
            this.map.put("code", 2);
        }
        this.map.put("errMsg", msg);
        EventReporter.report(this.map);
        this.listener.dialog.dismiss();
        // These empty defaults are used when result is null, so the views and the log get empty
        // text rather than null.
        String title = "";
        String body = "";
        if (result != null) {
            title = result.title;
            body = result.body;
        }
        LogUtil.log("x1RuleCheck, title===" + title + ", body=" + body);
        // Each rule failure code offers its own pair of actions
        if (apiCode == 100009) {
            this.listener.titleView.setText(title);
            this.listener.bodyView.setText(Html.fromHtml(body));
            this.listener.primaryButton.setText("换车绑定");
            this.listener.primaryButton.setOnClickListener(new ChangeCarFromRuleClickListener(this));
            this.listener.secondaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.listener.secondaryButton.setOnClickListener(new RedetectFromRuleClickListener(this));
        } else if (apiCode == 100010) {
            this.listener.titleView.setText(title);
            this.listener.bodyView.setText(Html.fromHtml(body));
            this.listener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.listener.primaryButton.setOnClickListener(new RedetectFromChangeCarClickListener(this));
            this.listener.secondaryButton.setText("继续提交");
            this.listener.secondaryButton.setOnClickListener(new AppealCarClickListener(this));
        } else if (apiCode == 100011) {
            this.listener.titleView.setText(title);
            this.listener.bodyView.setText(Html.fromHtml(body));
            this.listener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.listener.primaryButton.setOnClickListener(new RedetectFromAppealClickListener(this));
            this.listener.secondaryButton.setText("租车/购车加盟");
            this.listener.secondaryButton.setOnClickListener(new RentCarClickListener(this));
        } else if (apiCode == 100008) {
            this.listener.presenter.showNoticeDialog(title, body);
        }
    }
}
