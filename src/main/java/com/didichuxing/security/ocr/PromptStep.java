/*
 * Subclasses give a step's tip and sound through the presenter from OcrParams, shared with every
 * step built from the same params.
 */
package com.didichuxing.security.ocr;

/** One guidance step of the capture flow: a tip to show and a voice prompt to play. */
public abstract class PromptStep {
    protected final OcrPresenter presenter;

    protected PromptStep(OcrParams ocrParams) {
        this.presenter = ocrParams.presenter;
    }

    public abstract void showPrompt();

    public abstract void playSound();
}
