/*
 * Declares the contract for a messaging service that callers reach through MessageServiceProxy,
 * which finds an implementation at runtime and forwards each call to it. Listeners, callbacks and
 * broadcast receivers are registered and removed in add/remove pairs. Session and user id set the
 * caller's identity, and four send overloads accept a MsgType with a Message, a channel with a
 * Message, raw bytes or a BinaryMsg. The rest controls and reports the running state.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DpushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TpushListener;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * The annotation marks this interface for the foundation ServiceLoader, and MessageServiceProxy
 * resolves its implementation with ServiceLoader.load(MessageService.class).get().
 */
@ServiceProviderInterface
public interface MessageService {

    public abstract void addCallback(MessageCallback callback);

    public abstract void removeCallback(MessageCallback callback);

    public abstract void registerReceiver(BroadcastReceiver receiver);

    public abstract void unregisterReceiver(BroadcastReceiver receiver);

    public abstract void addTpushListener(TpushListener listener);

    public abstract void removeTpushListener(TpushListener listener);

    public abstract void addDpushListener(DpushListener listener);

    public abstract void removeDpushListener(DpushListener listener);

    public abstract void addHandler(final OnStartPushListener l);

    public abstract void removeHandler(final OnStartPushListener l);

    public abstract void addListener(final PushMessageListener<?> l);

    public abstract void removeListener(final PushMessageListener<?> l);

    public abstract void setSession(Session session);

    public abstract Session getSession();

    public abstract void setUserId(String userid);

    /**
     * Each send overload returns a BigInteger from the implementation, but the proxy returns null
     * when no implementation is loaded, so callers must handle null.
     */
    public abstract BigInteger send(MsgType msgType, Message msg);

    public abstract BigInteger send(int chan, Message message);

    public abstract BigInteger send(int chan, byte[] b);

    public abstract BigInteger send(int chan, BinaryMsg msg);

    /**
     * setBackground is read back by isBackground, while setForeground takes its own flag and is
     * not defined here as the inverse of setBackground.
     */
    public abstract void setBackground(boolean background);

    public abstract void setForeground(boolean stay);

    public abstract boolean isBackground();

    public abstract boolean isConnected();

    /**
     * The interface sets no order on start, stop, resume, pause, cancel, reset and release, so any
     * required sequence comes from the implementation.
     */
    public abstract void start();

    public abstract void stop();

    public abstract void resume();

    public abstract void pause();

    public abstract void cancel();

    public abstract void reset();

    public abstract void release();

    public abstract boolean isRunning();

    public abstract void connect();

    public abstract void disconnect();

    public abstract void flush();

    public abstract void handleIntent(Intent intent);

    /**
     * Reads a configuration string by key using the given Context; through the proxy the result is
     * null when no implementation is loaded.
     */
    public abstract String getConfig(Context cxt, String key);

    /**
     * Plain int codes, some written in decimal and some in hex, and every value is distinct, so a
     * code maps back to at most one name.
     */
    public static interface MessageType {
        public static final int unknown = 0;
        public static final int connectType = 1;
        public static final int disconnect = 2;
        public static final int register = 3;
        public static final int notice = 4;
        public static final int hello = 13;
        public static final int auth = 22;
        public static final int connect = 303;
        public static final int upload = 202;
        public static final int status = 54;
        public static final int ping = 35;
        public static final int error = 111;
        public static final int sync = 301;
        /**
         * These seven codes run consecutively from 0x816 to 0x81c, with close set apart at 0x829.
         */
        public static final int login = 0x816;
        public static final int refresh = 0x817;
        public static final int alarm = 0x818;
        public static final int logout = 0x819;
        public static final int retry = 0x81a;
        public static final int kick = 0x81b;
        public static final int report = 0x81c;
        public static final int close = 0x829;

        public static final int subscribe = 0x802;

        public static final int push = 0x7d2;
        public static final int pushAck = 0x803;
        public static final int message = 0x7d0;
        public static final int chat = 0x7d1;
        public static final int broadcast = 0x80c;
    }

}
