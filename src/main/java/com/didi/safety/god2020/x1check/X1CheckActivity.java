/*
 * Reads both extras and hands them, together with itself, to X1CheckPresenter, which takes over
 * the layout's views. setContentView must run first because the presenter finds those views with
 * findViewById.
 */
package com.didi.safety.god2020.x1check;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.http.UploadResp2;

/**
 * Hosts the X1 check page. Extras: EXTRA_CARD_NAME (the item collected) and EXTRA_UPLOAD (the
 * UploadResp2 of the upload step). A failure's outcome goes to ResultDispatcher's listener.
 */
public class X1CheckActivity extends FragmentActivity {
    public static final String EXTRA_CARD_NAME = "cardName";
    public static final String EXTRA_UPLOAD = "upload";

    X1CheckPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safety_god_x1_check);
        // EXTRA_UPLOAD must be present, because the presenter's constructor reads uploadResp.vin
        // straight away.
        presenter = new X1CheckPresenter(this,
                new X1CheckPresenter.CardConfig(getIntent().getStringExtra(EXTRA_CARD_NAME)),
                (UploadResp2) getIntent().getSerializableExtra(EXTRA_UPLOAD));
    }
}
