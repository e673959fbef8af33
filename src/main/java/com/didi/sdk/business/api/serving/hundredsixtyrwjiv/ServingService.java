/*
 * Describes an order-serving provider that joins the IM order and order provider contracts. It
 * adds type ids, one boolean getter per feature switch, trip start and end points, city and title
 * text, a retry count and a Timing view of elapsed time. Callers query each capability separately.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

public interface ServingService extends IMServiceProvider.ImOrder, OrderServiceProvider.Order
{

    int TYPE_ZERO = 0;

    int TYPE_ONE = 1;

    @Override
    int getServiceType();

    int getProviderType();

    @Override
    int getBusinessType();

    /**
     * Defined from TYPE_ONE, so changing TYPE_ONE also changes the default.
     */
    int TYPE_DEFAULT = TYPE_ONE;

    /**
     * Pairs elapsed milliseconds with an expiry check; the interface leaves the expiry threshold
     * to the implementation.
     */
    interface Timing {

        long getElapsedMillis();

        boolean isExpired();

    }

    boolean isRecordEnabled();

    boolean isTollEnabled();

    boolean isAutoDispatchEnabled();

    boolean isInstantEnabled();

    boolean isNearbyEnabled();

    boolean isBookingEnabled();

    boolean isGroupEnabled();

    boolean isCancelEnabled();

    boolean isPaymentEnabled();

    boolean isGuideEnabled();

    MapServiceProvider.Poi getFromPoi();

    MapServiceProvider.Poi getToPoi();

    String getCityName();

    String getOrderTitle();

    int getRetryCount();

    boolean isPollingEnabled();

    boolean isCarHailEnabled();

    boolean isCallEnabled();

    boolean isWaitingEnabled();

    boolean isSwitchEnabled();

    boolean isNightMode();

    boolean isShareEnabled();

    Timing getTiming();

}
