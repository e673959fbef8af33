/*
 * A process-wide singleton holding at most one Listener. dispatch calls it synchronously on the
 * calling thread and drops the result when none is set.
 */
package com.didi.safety.god.core;

/** Hands the check flow's final result code to whoever started the flow. */
public class ResultDispatcher {
    public interface Listener {
        void onResult(int code, String msg);
    }

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();
    private Listener listener;

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    /** Set by the flow's starter before it starts the flow. */
    public void setListener(Listener listener) {
        // Replaces any earlier listener; passing null stops delivery.
        this.listener = listener;
    }

    public void dispatch(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }
}
