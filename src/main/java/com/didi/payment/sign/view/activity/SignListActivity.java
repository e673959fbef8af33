/*
 * Both sign pages are opened through start, which puts the params under EXTRA_PARAMS and adds
 * NEW_TASK only when the caller is not an Activity. launch opens this list page.
 */
package com.didi.payment.sign.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.payment.sign.constant.KFSignParms;

/**
 * Sign-channel list page. The sign pages are started with their KFSignParms under EXTRA_PARAMS.
 */
public class SignListActivity extends Activity {

    /**
     * The one key that start writes to, shared by both sign pages.
     */
    public static final String EXTRA_PARAMS = "sign_params";

    public static void launch(Context context, KFSignParms params) {
        start(context, params, SignListActivity.class);
    }

    /**
     * Package-private, so only pages in this package use it; page must be an Activity subclass
     * declared for the app.
     */
    static void start(Context context, KFSignParms params, Class<? extends Activity> page) {
        Intent intent = new Intent(context, page).putExtra(EXTRA_PARAMS, params);
        // Outside an Activity there is no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
