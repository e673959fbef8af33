/*
 * Gathers the driver-side order constants. By extending OrderActions, OrderStatusActions and
 * OrderFlags, it lets callers reach all of those through this one interface, and it adds bundle
 * keys and two intent action names of its own.
 */
package com.didi.sdk.business.core.home.util;

/**
 * 司机端订单常量
 */
public interface DriverOrderConstants extends OrderActions, OrderStatusActions, OrderFlags {

  /**
   * The explicit public and static final modifiers here and below change nothing, since interface
   * fields are always public static final.
   */
  public String orderStateLoadingBundleParam = "parameter_order_state_loading_bundle";

  String orderChangeStatusParam = "parameter_order_change_status";
  String statusChangedBundleParam = "parameter_status_changed_bundle";

  String receiveMsgDataByPushParam = "parameter_receive_msg_data_by_push";

  public String newOrderParamsNeeded = "new_order_params_needed";

  String orderChangeOidParam = "parameter_order_change_oid";

  String goToDetailAction = "driver.intent.action.go.to.detail";

  public String goToServiceAction = "driver.intent.action.go.to.service";

  public String orderPassengerIdParam = "order_passenger_id";

  public static final String orderBillKeyExtra = "extra_data_order_bill_key";

}
