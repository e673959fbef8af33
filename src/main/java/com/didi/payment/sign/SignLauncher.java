/*
 * Static entry points that pass the caller's context and sign parameters straight to the launch
 * method of either the sign list activity or the half-layer sign activity.
 */
package com.didi.payment.sign;

import android.content.Context;

import com.didi.payment.sign.constant.KFSignParms;
import com.didi.payment.sign.view.activity.SignHalfLayerActivity;
import com.didi.payment.sign.view.activity.SignListActivity;

public class SignLauncher {

    public static void openSignList(Context context, KFSignParms params) {
        SignListActivity.launch(context, params);
    }

    public static void openSignHalfLayer(Context context, KFSignParms params) {
        SignHalfLayerActivity.launch(context, params);
    }
}
