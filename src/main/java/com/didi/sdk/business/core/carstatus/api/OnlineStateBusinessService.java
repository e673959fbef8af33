/*
 * Singleton keeping the online flag, which starts false, in a volatile field, so a setOnline call
 * on one thread is seen by isOnline on any other. Holder in OnlineStateBusinessServiceProvider
 * returns this instance.
 */
package com.didi.sdk.business.core.carstatus.api;

/** The driver's online state, set by the car-status flow. */
public final class OnlineStateBusinessService implements OnlineStateBusinessServiceProvider {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private volatile boolean online;

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
