/*
 * Shows the placement tip for an OCR capture step, filling the shared "place in detect rect" text
 * with a seat name or the configured card description, and plays the recognize-step sound.
 */
package com.didichuxing.security.ocr.guide;

import com.didi.safety.onesdk.util.ResUtils;
import com.didichuxing.security.ocr.R;
import com.didichuxing.security.ocr.OcrParams;
import com.didichuxing.security.ocr.PromptStep;

/**
 * 放置提示：按算法类型提示座位或证件放入检测框
 */
public class SeatPromptStep extends PromptStep {

    /**
     * Only forwards the params to PromptStep; this class keeps no state of its own.
     */
    public SeatPromptStep(OcrParams ocrParams) {
        super(ocrParams);
    }

    @Override
    public void showPrompt() {
        // algoType 13, 14 and 15 pick the vice, back-left and back-right seat strings, and any
        // other value falls through to cardImgDesc.
        if (presenter.getSession().getConfig().algoType == 13) {
            presenter.showTip(ResUtils.getFormattedString(R.string.safety_onesdk_please_place_in_detect_rect, ResUtils.getString(R.string.safety_onesdk_vice_seat)), 0);
        } else if (presenter.getSession().getConfig().algoType==14) {
            presenter.showTip(ResUtils.getFormattedString(R.string.safety_onesdk_please_place_in_detect_rect, ResUtils.getString(R.string.safety_onesdk_back_left_seat)), 0);
        } else if (presenter.getSession().getConfig().algoType==15) {
            presenter.showTip(ResUtils.getFormattedString(R.string.safety_onesdk_please_place_in_detect_rect, ResUtils.getString(R.string.safety_onesdk_back_right_seat)), 0);
        } else {
            // For other algorithm types the tip names whatever card description the session config
            // carries.
            presenter.showTip(ResUtils.getFormattedString(R.string.safety_onesdk_please_place_in_detect_rect, presenter.getSession().getConfig().cardImgDesc), 0);
        }

    }

    @Override
    public void playSound() {
        // The same recognize sound plays for every algoType, unlike the tip text.
        presenter.getSession().playSound(R.raw.safety_god_sound_step_recognize);
    }

}
