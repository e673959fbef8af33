/*
 * Holds a capture session's config and plays its voice prompts.
 */
package com.didichuxing.security.ocr;

import android.content.Context;
import android.media.MediaPlayer;

/** One capture session: its config, and the voice prompts it plays. */
public class OcrSession {
    private final Context context;
    private final OcrConfig config;

    public OcrSession(Context context, OcrConfig config) {
        this.context = context;
        this.config = config;
    }

    public OcrConfig getConfig() {
        return config;
    }

    public void playSound(int rawResId) {
        // Each call makes its own player, so prompts can overlap; the completion listener releases
        // each player when it finishes.
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
