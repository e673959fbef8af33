/*
 * Singleton registry holding one OnlineStateBusinessServiceProvider. Registering again replaces
 * the previous provider, and getOnlineStateProvider returns null until the first registration.
 */
package com.didi.sdk.business.core.carstatus.api;

/** Car status; online-state queries go to the registered provider. */
public final class CarStatusService {

    private static final CarStatusService INSTANCE = new CarStatusService();

    /**
     * volatile so a provider registered on one thread is seen on the others.
     */
    private volatile OnlineStateBusinessServiceProvider onlineStateProvider;

    public static CarStatusService getInstance() {
        return INSTANCE;
    }

    public void registerOnlineStateProvider(OnlineStateBusinessServiceProvider provider) {
        onlineStateProvider = provider;
    }

    public OnlineStateBusinessServiceProvider getOnlineStateProvider() {
        return onlineStateProvider;
    }
}
