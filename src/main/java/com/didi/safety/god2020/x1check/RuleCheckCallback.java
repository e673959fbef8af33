/*
 * Tied to one presenter: onSuccess finishes its activity, and onFailed either turns the primary
 * button into a retry or redraws the rule view through showRuleFailure with two choices chosen by
 * code. Every listener it creates receives this callback, so the listener can reach the presenter
 * and result.
 */
package com.didi.safety.god2020.x1check;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;

/**
 * A rule check answered on the presenter's own rule view: ends the flow when passed; on a failure it
 * rewires the view by code, and after a network failure offers a retry.
 */
class RuleCheckCallback extends ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
    final X1CheckPresenter presenter;

    RuleCheckCallback(X1CheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(X1RuleCheckResp2 x1RuleCheckResp2) {
        presenter.activity.finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        // A network failure changes only the primary button; the title, body and secondary button
        // keep whatever they showed.
        if (isNetworkError(code)) {
            presenter.primaryButton.setText(R.string.safety_god_retry_btn_text);
            presenter.primaryButton.setOnClickListener(new RetryClickListener(this));
            return;
        }
        // result is this reply's payload, set just before onFailed; the null check covers a
        // failure that carries no data.
        String title = result == null ? "" : result.title;
        String body = result == null ? "" : result.body;
        String redetect = presenter.activity.getString(R.string.safety_god_redetect_btn_text);
        // Codes not listed here, for example 100012, leave the view as it is.
        if (code == 100009) {
            // For 100009 the redetect choice is the secondary button; for 100010 and 100011 it
            // moves to the primary button.
            presenter.showRuleFailure(title, body, "换车绑定", new ChangeCarClickListener(this),
                    redetect, new RedetectStep6ClickListener(this));
        } else if (code == 100010) {
            presenter.showRuleFailure(title, body, redetect, new RedetectStep7ClickListener(this),
                    "继续提交", new AppealClickListener(this));
        } else if (code == 100011) {
            presenter.showRuleFailure(title, body, redetect, new RedetectStep8ClickListener(this),
                    "租车/购车加盟", new RentCarFallbackClickListener(this));
        }
    }
}
