/*
 * Links a capture session to the tip view: steps reach the session through getSession and write
 * tips through showTip.
 */
package com.didichuxing.security.ocr;

import android.widget.TextView;

/** The capture page's presenter: shows tips in the page's tip view. */
public class OcrPresenter {
    private final OcrSession session;
    private final TextView tipView;

    public OcrPresenter(OcrSession session, TextView tipView) {
        this.session = session;
        this.tipView = tipView;
    }

    public OcrSession getSession() {
        return session;
    }

    /** Shows the tip; style 0, the only one used, is the plain tip text. */
    public void showTip(String tip, int style) {
        // A view update, so it must be called on the main thread.
        tipView.setText(tip);
    }
}
