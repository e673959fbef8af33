/*
 * Holds shared constant values in an interface, where every field is implicitly public, static and
 * final, so the explicit modifiers add nothing. Most strings are keys whose text is the constant's
 * own name in lower case, while the int codes are plain numbers whose use lies outside this file.
 */
package com.peltelin.driver.util;

public interface AppConstants {

    public static final String API_URL = "api_url";
    public static final String API_V2_URL = "api_v2_url";
    public static final String API_V2_OTHER_URL = "api_v2_other_url";
    public static final String PASSPORT_URL = "passport_url";
    public static final String SERV_STANDARD_URL = "serv_standard_url";
    public static final String FEE_DETAIL_URL = "fee_detail_url";
    public static final String PUSH_IP = "push_ip";
    public static final String PUSH_PORT = "push_port";
    /**
     * Unlike the keys around it, this is a file name with an extension rather than a key.
     */
    public static final String DEV_CONFIG_FILE = "udache_dev.txt";

    /**
     * Two int sentinels, one negative and one zero, for callers that need a marker value.
     */
    public static final int NONE_VALUE = -1;
    public static final int ZERO_VALUE = 0;

    public static final String PARAMS_OID = "params_oid";

    public static final String PARAMS_OIDS = "params_oids";

    public static final String PARAMS_TTS = "params_tts";

    public static final String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";

    public static final String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";

    public static final String SHOW_DIALOG_CARD = "show_dialog_card";

    public static final String PARAM_COLLECT_INFO = "param_collect_info";

    public static final String PARAMS_MSG = "params_msg";

    public static final int CODE_280 = 280;
    public static final int CODE_312 = 312;
    public static final int CODE_313 = 313;
    public static final int CODE_276 = 276;
    public static final int CODE_100 = 100;

    /**
     * CODE_1_OTHER and CODE_1 share the value 1, so a switch on an int cannot use both as case
     * labels, and code comparing against either matches the same input.
     */
    public static final int CODE_1_OTHER = 1;
    public static final int CODE_260 = 260;
    public static final int CODE_258 = 258;
    public static final int CODE_3 = 3;
    public static final int CODE_1 = 1;
    public static final int CODE_450 = 450;
    public static final int CODE_283 = 283;
    public static final int CODE_10 = 10;

    public static final String MSG_PAY = "msg_pay";

    public static final String PARAMS_PAY_STATUS = "params_pay_status";

    public static final String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";

    public static final String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    public static final String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    public static final String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";

    /**
     * This is the only key kept in upper case, so its text differs from the lower-case pattern the
     * other keys follow.
     */
    public static final String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    public static final String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";

    public static final String EMPTY_STRING = "";

    public static final String PARAMS_NEW_ORDER = "params_new_order";

    public static final String PARAMS_SCENE = "params_scene";

    public static final String PARAMS_ORDER_TYPE = "params_order_type";
}
