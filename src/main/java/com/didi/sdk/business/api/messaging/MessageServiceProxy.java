/*
 * Gives the process one MessageService that forwards every call to an implementation found through
 * the foundation ServiceLoader. The lookup runs once, when the single instance is built on the
 * first getInstance call, and its result is kept in a final field. Every method checks that field
 * for null first. When it is null, void calls do nothing, Session, BigInteger and String results
 * come back null, and boolean queries return false, so a missing implementation raises no
 * exception but callers must handle these defaults.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DpushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TpushListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class MessageServiceProxy implements MessageService {

    /**
     * Resolved once during construction and never reassigned, so an implementation that becomes
     * available later is not picked up, and a null here turns the whole proxy into no-ops.
     */
    private final MessageService service = ServiceLoader.load(MessageService.class).get();

    /**
     * Holder is initialised only when getInstance first reads INSTANCE, and the JVM runs class
     * initialisation once, so concurrent first callers share one proxy and the ServiceLoader
     * lookup happens once.
     */
    private static final class Holder {
        static final MessageServiceProxy INSTANCE = new MessageServiceProxy();

        private Holder() {
        }
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private MessageServiceProxy() {
    }

    public static final MessageServiceProxy getInstance() {
        return Holder.INSTANCE;
    }

    public final void addCallback(MessageCallback callback) {
        if (this.service != null) {
            this.service.addCallback(callback);
        }
    }

    public final void removeCallback(MessageCallback callback) {
        if (this.service != null) {
            this.service.removeCallback(callback);
        }
    }

    public final void registerReceiver(BroadcastReceiver receiver) {
        if (this.service != null) {
            this.service.registerReceiver(receiver);
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        if (this.service != null) {
            this.service.unregisterReceiver(receiver);
        }
    }

    public final void addTpushListener(TpushListener listener) {
        if (this.service != null) {
            this.service.addTpushListener(listener);
        }
    }

    public final void removeTpushListener(TpushListener listener) {
        if (this.service != null) {
            this.service.removeTpushListener(listener);
        }
    }

    public final void addDpushListener(DpushListener listener) {
        if (this.service != null) {
            this.service.addDpushListener(listener);
        }
    }

    public final void removeDpushListener(DpushListener listener) {
        if (this.service != null) {
            this.service.removeDpushListener(listener);
        }
    }

    public final void addHandler(OnStartPushListener listener) {
        if (this.service != null) {
            this.service.addHandler(listener);
        }
    }

    public final void removeHandler(OnStartPushListener listener) {
        if (this.service != null) {
            this.service.removeHandler(listener);
        }
    }

    public final void addListener(PushMessageListener<?> listener) {
        if (this.service != null) {
            this.service.addListener(listener);
        }
    }

    public final void removeListener(PushMessageListener<?> listener) {
        if (this.service != null) {
            this.service.removeListener(listener);
        }
    }

    public final void setSession(Session session) {
        if (this.service != null) {
            this.service.setSession(session);
        }
    }

    /**
     * Null means either that no implementation is loaded or that it returned a null session, and
     * the two cases can't be told apart here.
     */
    public final Session getSession() {
        if (this.service != null) {
            return this.service.getSession();
        }
        return null;
    }

    public final void setUserId(String userId) {
        if (this.service != null) {
            this.service.setUserId(userId);
        }
    }

    /**
     * All four send overloads forward their arguments unchanged, and null comes back both when no
     * implementation is loaded and when the implementation itself returns null.
     */
    public final BigInteger send(MsgType msgType, Message message) {
        if (this.service != null) {
            return this.service.send(msgType, message);
        }
        return null;
    }

    public final BigInteger send(int channel, Message message) {
        if (this.service != null) {
            return this.service.send(channel, message);
        }
        return null;
    }

    public final BigInteger send(int channel, BinaryMsg binaryMsg) {
        if (this.service != null) {
            return this.service.send(channel, binaryMsg);
        }
        return null;
    }

    public final BigInteger send(int channel, byte[] bytes) {
        if (this.service != null) {
            return this.service.send(channel, bytes);
        }
        return null;
    }

    public final void setBackground(boolean background) {
        if (this.service != null) {
            this.service.setBackground(background);
        }
    }

    public final void setForeground(boolean foreground) {
        if (this.service != null) {
            this.service.setForeground(foreground);
        }
    }

    /**
     * The && short-circuits, so the implementation is queried only when present; with none loaded
     * the proxy reports not background, not connected and not running.
     */
    public final boolean isBackground() {
        return (this.service != null) && (this.service.isBackground());
    }

    public final boolean isConnected() {
        return (this.service != null) && (this.service.isConnected());
    }

    public final void start() {
        if (this.service != null) {
            this.service.start();
        }
    }

    public final void stop() {
        if (this.service != null) {
            this.service.stop();
        }
    }

    public final void resume() {
        if (this.service != null) {
            this.service.resume();
        }
    }

    public final void pause() {
        if (this.service != null) {
            this.service.pause();
        }
    }

    public final void cancel() {
        if (this.service != null) {
            this.service.cancel();
        }
    }

    public final void reset() {
        if (this.service != null) {
            this.service.reset();
        }
    }

    /**
     * Forwards like the other lifecycle calls, and because the field is final the proxy keeps the
     * same reference afterwards, so later calls still reach the released implementation.
     */
    public final void release() {
        if (this.service != null) {
            this.service.release();
        }
    }

    public final boolean isRunning() {
        return (this.service != null) && (this.service.isRunning());
    }

    public final void connect() {
        if (this.service != null) {
            this.service.connect();
        }
    }

    public final void disconnect() {
        if (this.service != null) {
            this.service.disconnect();
        }
    }

    public final void flush() {
        if (this.service != null) {
            this.service.flush();
        }
    }

    public final void handleIntent(Intent intent) {
        if (this.service != null) {
            this.service.handleIntent(intent);
        }
    }

    /**
     * Returns null without reading the Context or key when no implementation is loaded.
     */
    public final String getConfig(Context context, String key) {
        if (this.service != null) {
            return this.service.getConfig(context, key);
        }
        return null;
    }
}
