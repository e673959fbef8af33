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

/**
 * Null-tolerant facade over the MessageService provider. Every call is forwarded when a provider
 * exists. Otherwise void methods do nothing, methods returning objects give null, and boolean
 * queries give false, so a missing provider never causes an exception from this class.
 */
public final class MessageServiceProxy implements MessageService {

    /**
     * The provider is looked up once, when the singleton is built. Because the field is final, a
     * provider that becomes available later is never picked up. The null checks below cover a
     * lookup that yields null.
     */
    private final MessageService service = (MessageService) ServiceLoader.load(MessageService.class).get();

    /**
     * The JVM initialises Holder, and so runs the provider lookup, only on the first getInstance()
     * call. Class initialisation makes this thread-safe without explicit locking.
     */
    private static final class Holder {
        static final MessageServiceProxy INSTANCE = new MessageServiceProxy();

        private Holder() {
        }
    }

    /**
     * Private, so Holder.INSTANCE is the only instance.
     */
    private MessageServiceProxy() {
    }

    public static final MessageServiceProxy getInstance() {
        return Holder.INSTANCE;
    }

    public final void addCallback(MessageCallback paramMessageCallback) {
        if (this.service != null) {
            this.service.addCallback(paramMessageCallback);
        }
    }

    public final void removeCallback(MessageCallback paramMessageCallback) {
        if (this.service != null) {
            this.service.removeCallback(paramMessageCallback);
        }
    }

    public final void registerReceiver(BroadcastReceiver paramBroadcastReceiver) {
        if (this.service != null) {
            this.service.registerReceiver(paramBroadcastReceiver);
        }
    }

    public final void unregisterReceiver(BroadcastReceiver paramBroadcastReceiver) {
        if (this.service != null) {
            this.service.unregisterReceiver(paramBroadcastReceiver);
        }
    }

    public final void addTpushListener(TpushListener paramTpushListener) {
        if (this.service != null) {
            this.service.addTpushListener(paramTpushListener);
        }
    }

    public final void removeTpushListener(TpushListener paramTpushListener) {
        if (this.service != null) {
            this.service.removeTpushListener(paramTpushListener);
        }
    }

    public final void addDpushListener(DpushListener paramDpushListener) {
        if (this.service != null) {
            this.service.addDpushListener(paramDpushListener);
        }
    }

    public final void removeDpushListener(DpushListener paramDpushListener) {
        if (this.service != null) {
            this.service.removeDpushListener(paramDpushListener);
        }
    }

    public final void addHandler(OnStartPushListener paramOnStartPushListener) {
        if (this.service != null) {
            this.service.addHandler(paramOnStartPushListener);
        }
    }

    public final void removeHandler(OnStartPushListener paramOnStartPushListener) {
        if (this.service != null) {
            this.service.removeHandler(paramOnStartPushListener);
        }
    }

    public final void addListener(PushMessageListener<?> paramPushMessageListener) {
        if (this.service != null) {
            this.service.addListener(paramPushMessageListener);
        }
    }

    public final void removeListener(PushMessageListener<?> paramPushMessageListener) {
        if (this.service != null) {
            this.service.removeListener(paramPushMessageListener);
        }
    }

    public final void setSession(Session paramSession) {
        if (this.service != null) {
            this.service.setSession(paramSession);
        }
    }

    /**
     * Null here can mean that no provider is loaded, not only that no session is set.
     */
    public final Session getSession() {
        if (this.service != null) {
            return this.service.getSession();
        }
        return null;
    }

    public final void setUserId(String paramString) {
        if (this.service != null) {
            this.service.setUserId(paramString);
        }
    }

    /**
     * A null result means no provider was loaded and nothing was sent.
     */
    public final BigInteger send(MsgType paramMsgType, Message paramMessage) {
        if (this.service != null) {
            return this.service.send(paramMsgType, paramMessage);
        }
        return null;
    }

    public final BigInteger send(int paramInt, Message paramMessage) {
        if (this.service != null) {
            return this.service.send(paramInt, paramMessage);
        }
        return null;
    }

    public final BigInteger send(int paramInt, BinaryMsg paramBinaryMsg) {
        if (this.service != null) {
            return this.service.send(paramInt, paramBinaryMsg);
        }
        return null;
    }

    public final BigInteger send(int paramInt, byte[] paramArrayOfByte) {
        if (this.service != null) {
            return this.service.send(paramInt, paramArrayOfByte);
        }
        return null;
    }

    public final void setBackground(boolean paramBoolean) {
        if (this.service != null) {
            this.service.setBackground(paramBoolean);
        }
    }

    public final void setForeground(boolean paramBoolean) {
        if (this.service != null) {
            this.service.setForeground(paramBoolean);
        }
    }

    public final boolean isBackground() {
        // Returns false both when no provider is loaded and when the provider reports false.
        // Callers cannot tell these cases apart from the result.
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
     * Like every lifecycle call here, this is silently ignored when no provider is loaded.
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

    public final void handleIntent(Intent paramIntent) {
        if (this.service != null) {
            this.service.handleIntent(paramIntent);
        }
    }

    /**
     * Returns null for every key when no provider is loaded.
     */
    public final String getConfig(Context paramContext, String paramString) {
        if (this.service != null) {
            return this.service.getConfig(paramContext, paramString);
        }
        return null;
    }
}
