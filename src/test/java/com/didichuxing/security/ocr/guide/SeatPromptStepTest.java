/*
 * Checks that the seat prompt step writes the right instruction into the tip view for each
 * algorithm type and plays the recognize sound. The step reaches the shared config and the tip
 * view only through OcrParams wrapping an OcrPresenter, so changing algoType on that config
 * between calls is enough to switch the prompt.
 */
package com.didichuxing.security.ocr.guide;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.didichuxing.security.ocr.OcrConfig;
import com.didichuxing.security.ocr.OcrParams;
import com.didichuxing.security.ocr.OcrPresenter;
import com.didichuxing.security.ocr.OcrSession;
import com.didichuxing.security.ocr.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SeatPromptStepTest {

    @Test
    public void promptNamesTheSeatOrCardAndPlaysTheRecognizeSound() {
        Context context = RuntimeEnvironment.getApplication();
        OcrConfig config = new OcrConfig();
        config.cardImgDesc = "行驶证";
        List<Integer> played = new ArrayList<>();
        // The id is recorded before super runs, so the assertion holds even if real playback
        // misbehaves under Robolectric.
        OcrSession session = new OcrSession(context, config) {
            @Override
            public void playSound(int rawResId) {
                played.add(rawResId);
                super.playSound(rawResId);
            }
        };
        TextView tip = new TextView(context);
        SeatPromptStep step = new SeatPromptStep(new OcrParams(new OcrPresenter(session, tip)));
        // Types 13, 14 and 15 map to fixed seat names, while type 1 uses config.cardImgDesc, which
        // is why the last expected name equals the value set above.
        int[] algoTypes = {13, 14, 15, 1};
        String[] names = {"副驾驶座位", "后排左侧座位", "后排右侧座位", "行驶证"};
        for (int i = 0; i < algoTypes.length; i++) {
            config.algoType = algoTypes[i];
            step.showPrompt();
            assertEquals("请将" + names[i] + "放入检测框内", tip.getText().toString());
        }
        // ShadowMediaPlayer needs media info for any source it prepares; here every source reports
        // a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        step.playSound();
        // An exact list proves playSound asked for the recognize sound once and nothing else.
        assertEquals(List.of(R.raw.safety_god_sound_step_recognize), played);
    }
}
