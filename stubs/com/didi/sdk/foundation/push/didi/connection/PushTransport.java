// Stand-in for the push long-link transport (the socket layer that connects to the push server
// and reads/writes frames): a loopback link in memory, no network. It records the frames sent and
// lets a run inject inbound frames.
package com.didi.sdk.foundation.push.didi.connection;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushTransport {

    /** The side of the link that owns the connection. */
    public interface Receiver {
        void onLinkState(boolean up);

        void onFrame(int type, byte[] body);
    }

    public static final class Frame {
        public final int type;
        public final BigInteger seq;
        public final byte[] body;

        public Frame(int type, BigInteger seq, byte[] body) {
            this.type = type;
            this.seq = seq;
            this.body = body;
        }
    }

    private static final PushTransport INSTANCE = new PushTransport();

    private final List<Frame> sent = new CopyOnWriteArrayList<>();
    private volatile Receiver receiver;

    public static PushTransport get() {
        return INSTANCE;
    }

    /** Connects; the link comes up at once. */
    public void open(Receiver r) {
        if (receiver == null) {
            receiver = r;
            r.onLinkState(true);
        }
    }

    public void close() {
        Receiver r = receiver;
        receiver = null;
        if (r != null) {
            r.onLinkState(false);
        }
    }

    /** Writes one frame; false when the link is down. */
    public boolean write(int type, BigInteger seq, byte[] body) {
        if (receiver == null) {
            return false;
        }
        sent.add(new Frame(type, seq, body));
        return true;
    }

    /** Frames the server received, oldest first. */
    public List<Frame> sent() {
        return sent;
    }

    /** The server sends a frame over the open link. */
    public void inject(int type, byte[] body) {
        Receiver r = receiver;
        if (r != null) {
            r.onFrame(type, body);
        }
    }
}
