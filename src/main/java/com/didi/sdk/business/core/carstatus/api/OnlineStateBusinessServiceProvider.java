/*
 * Online-state contract, plus a Holder that returns the built-in implementation.
 */
package com.didi.sdk.business.core.carstatus.api;

/** Answers whether the driver is online (listening for orders). */
public interface OnlineStateBusinessServiceProvider {

    boolean isOnline();

    /**
     * Always hands out the OnlineStateBusinessService singleton, not whatever CarStatusService has
     * registered.
     */
    final class Holder {
        private Holder() {
        }

        public static OnlineStateBusinessServiceProvider getInstance() {
            return OnlineStateBusinessService.getInstance();
        }
    }
}
