/*
 * Groups string keys in nested interfaces: Action holds order event names and Params holds
 * parameter key names. Interface fields are implicitly public static final, so these compile-time
 * constants are inlined into callers, and changing a value requires recompiling every class that
 * uses it.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

public interface OrderConstants
{

    interface Order
    {

        interface Action
        {

            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_STATUS_ERROR = "action_order_status_error";

            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * Unlike its siblings, this value is upper case and has no action_order_ prefix.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

        }

        interface Params
        {

            String ORDER_ID = "params_oid";

            String DATA = "params_data";

            String TRAVEL_ID = "params_travel_id";

            String PAY_STATUS = "params_pay_status";

            String BUSINESS_ID = "order_business_id";

            String PASSENGER_ID = "order_passenger_id";

            String IM_PRODUCT_ID = "im_product_id";

            /**
             * Camel-case value, unlike the snake-case keys around it.
             */
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            String ORDER_STATE = "o_state";

        }

    }
}
