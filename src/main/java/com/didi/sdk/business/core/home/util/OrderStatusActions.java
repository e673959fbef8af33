/*
 * Collects the action strings for order status events: loading, status changes, errors, deletion,
 * grab success, safety tips and dialogs, end of charging and finish. It also holds the current_oid
 * key, and DriverOrderConstants inherits all of them.
 */
package com.didi.sdk.business.core.home.util;

/**
 * 订单状态action
 */
public interface OrderStatusActions {

  /**
   * A key for the current order id rather than an action, kept here so DriverOrderConstants
   * inherits it too.
   */
  String currentOidParam = "current_oid";

  String orderStateLoadingAction = "action_order_state_loading";

  String getDayInfoAction = "action.get.dayinfo";

  String cancelTripAction = "action_cancel_trip";

  String walkOrderModifyAction = "action_walk_order_modify_by_service";

  // 状态改变
  String statusChangedAction = "action_order_status_changed";

  String statusPreChangedAction = "action_order_status_pre_changed";

  String statusErrorAction = "action_order_status_error";

  String statusDeleteAction = "action_order_status_delete";

  // 抢单成功
  String grabSuccessAction = "action_order_grab_success";

  // 显示安全引导气泡
  String showSafetyTipsAction = "action_show_order_safety_tips";

  // 显示安全中心窗口
  String showSafetyDialogAction = "action_show_order_safety_dialog";

  // 隐藏安全中心窗口
  String hiddenSafetyDialogAction = "action_hidden_order_safety_dialog";

  String endChargeSuccessAction = "action_end_charge_success";

  String orderFinishSuccessAction = "action_order_finish_success";

}
