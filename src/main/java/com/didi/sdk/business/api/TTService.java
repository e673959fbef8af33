/*
 * Singleton whose two synchronized methods share the current player and the last issued id, so
 * playTts and cancelTtsTask never run at the same time.
 */
package com.didi.sdk.business.api;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Plays voice clips with MediaPlayer, one at a time: a new clip stops the one playing. */
public final class TTService {

    private static final TTService INSTANCE = new TTService();

    /**
     * Counter of issued task ids; only the newest id is one that cancelTtsTask acts on.
     */
    private int lastId;
    private MediaPlayer player;

    public static TTService getInstance() {
        return INSTANCE;
    }

    /** Plays the clip from a cache file and returns its task id (&gt; 0). */
    public synchronized int playTts(byte[] voiceData, @TTServiceProvider.Priority int priority,
                                    TTServiceProvider.Listener listener, String msgId, String extInfo) {
        // Releases any clip still playing before the file is written, since every clip overwrites
        // the same cache file.
        stop();
        try {
            File file = new File(ContextProviderService.getInstance().getContext().getCacheDir(), "tts.audio");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(voiceData);
            }
            player = new MediaPlayer();
            player.setDataSource(file.getPath());
            // prepare is synchronous, so the call blocks while holding this object's lock.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("TTService", "play failed: " + msgId, e);
            // On any failure the half-built player is released; the id below is still issued.
            stop();
        }
        // Pre-increment makes the first id 1, so three calls return 1, 2 and 3.
        return ++lastId;
    }

    /** Stops the task if it is the one playing. */
    public synchronized void cancelTtsTask(int taskId) {
        // An older id, such as 1 after id 2 was issued, matches nothing and is ignored.
        if (taskId == lastId) {
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
