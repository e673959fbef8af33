/*
 * Goes through SignListActivity.start with its own class, so the same extra key and the same
 * task-flag rule apply.
 */
package com.didi.payment.sign.view.activity;

import android.app.Activity;
import android.content.Context;

import com.didi.payment.sign.constant.KFSignParms;

/**
 * Sign page shown as a half-screen layer, started like SignListActivity.
 */
public class SignHalfLayerActivity extends Activity {

    public static void launch(Context context, KFSignParms params) {
        SignListActivity.start(context, params, SignHalfLayerActivity.class);
    }
}
