/*
 * Holds the action strings for an order bottom click and for cancellation by the driver or by the
 * passenger.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderActions {

  String bottomClickAction = "action_order_bottom_click";
  String canceledByDriverAction = "action_order_canceled_by_driver";
  String cancelByPassengerAction = "action_order_cancel_by_passenger";

}
