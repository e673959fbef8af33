package com.didi.sdk.business.api;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.PriorityQueue;

/**
 * Plays voice clips one at a time: a higher priority plays first, equal ones in arrival order. Each clip
 * is written to a cache file and played with MediaPlayer.
 */
public final class TTService {

    private static final String TAG = "TTService";
    private static final TTService INSTANCE = new TTService();

    private final PriorityQueue<Task> queue = new PriorityQueue<>((a, b) ->
            a.priority != b.priority ? Integer.compare(b.priority, a.priority) : Integer.compare(a.id, b.id));
    private int lastId;
    private Task playing;
    private MediaPlayer player;

    public static TTService getInstance() {
        return INSTANCE;
    }

    /** Queues the clip and returns its task id (&gt; 0). */
    public synchronized int playTts(byte[] voiceData, @TTServiceProvider.Priority int priority,
                                    TTServiceProvider.Listener listener, String msgId, String extInfo) {
        Task task = new Task(++lastId, priority, voiceData, msgId);
        queue.add(task);
        if (playing == null) {
            playNext();
        }
        return task.id;
    }

    /** Stops the task if it is playing, else drops it from the queue. */
    public synchronized void cancelTtsTask(int taskId) {
        if (playing != null && playing.id == taskId) {
            finish();
        } else {
            queue.removeIf(t -> t.id == taskId);
        }
    }

    private void playNext() {
        playing = queue.poll();
        if (playing == null) {
            return;
        }
        try {
            playing.file = File.createTempFile("tts", ".audio",
                    ContextProviderService.getInstance().getContext().getCacheDir());
            try (OutputStream out = new FileOutputStream(playing.file)) {
                out.write(playing.data);
            }
            MediaPlayer mp = new MediaPlayer();
            player = mp;
            mp.setDataSource(playing.file.getPath());
            mp.setOnCompletionListener(done -> {
                synchronized (TTService.this) {
                    if (player == done) {
                        finish();
                    }
                }
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Log.e(TAG, "play failed: " + playing.msgId, e);
            finish();
        }
    }

    private void finish() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing.file != null) {
            playing.file.delete();
        }
        playing = null;
        playNext();
    }

    private static final class Task {
        final int id;
        final int priority;
        final byte[] data;
        final String msgId;
        File file;

        Task(int id, int priority, byte[] data, String msgId) {
            this.id = id;
            this.priority = priority;
            this.data = data;
            this.msgId = msgId;
        }
    }
}
