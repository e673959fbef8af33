/*
 * Carries the presenter into each PromptStep; the field is final, so a step keeps the presenter it
 * was built with.
 */
package com.didichuxing.security.ocr;

/** What a capture step is built with. */
public class OcrParams {
    public final OcrPresenter presenter;

    public OcrParams(OcrPresenter presenter) {
        this.presenter = presenter;
    }
}
