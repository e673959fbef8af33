/*
 * Groups the string constants used for analytics: EventNames holds event ids and ParamKeys holds
 * keys for event parameter maps. Only the string values are sent, so changing a value changes what
 * is reported, while code that refers to the constant name still compiles.
 */
package com.didi.payment.sign.tracking;

public class TrackingConstants {
    
    /**
     * 事件ID
     */
    public static class EventNames {
        /**
         * 绑定免密失败灯塔
         */
        public static final String TONG_P_X_19PAY__BIND_ERROR = "tong_p_x_19pay__bind_error";
        /**
         * SignTracker.trackBindError sends this WeChat event for both channel 133 and channel 194.
         */
        public static final String TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        public static final String TONG_P_X_PASSWORD_FREE_QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        /**
         * Sent by SignTracker.trackBindError for channel 134.
         */
        public static final String TONG_P_X_PASSWORD_FREE_ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";
        public static final String TONG_P_X_PASSWORD_FREE_NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";

        /**
         * Autopay and payment-settings event ids follow one pattern: a feature prefix followed by
         * a suffix for the interaction kind.
         */
        public static final String KF_AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";
        public static final String KF_AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";
        public static final String KF_AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";
        public static final String KF_AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";

        public static final String KF_PAYSET_SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";
        public static final String KF_PAYSET_SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";


        /**
         * Wallet payment-page event ids. These use a tone_ prefix, unlike the tong_ prefix of the
         * bind-error ids.
         */
        public static final String TONE_P_X_WALLET_PAYMENT_PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String TONE_P_X_WALLET_PAYMENT_TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";

        public static final String TONE_P_X_WALLET_PAYMENT_TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";

    }
    
    /**
     * 事件参数key
     */
    public static class ParamKeys {
        /**
         * Keys for event parameter maps. SignTracker.trackEvent fills in passenger_id and city_id
         * itself, so callers need not set them.
         */
        public final static String AUTO_PAY_STATUS = "auto_pay_status";
        public final static String BT_TXT = "bt_txt";
        public final static String PAY_CHANNEL = "pay_channel";
        public final static String CHANNEL_ID = "channel_id";

        public final static String PASSENGER_ID = "passenger_id";
        public final static String CITY_ID = "city_id";
    }

}
