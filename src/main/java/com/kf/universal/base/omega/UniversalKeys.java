/*
 * String constants in two groups: SwitchKeys, a set of name strings, and ParamKeys, keys for the
 * maps passed to Tracker.track. All are compile-time constants, so Java inlines their values into
 * code that uses them. A changed value reaches a caller only once that caller is recompiled.
 */
package com.kf.universal.base.omega;

public class UniversalKeys {
    public static class SwitchKeys {
        public static final String payItSuccessSw = "kf_pay_payIt_success_sw";
        public static final String payItCk = "kf_pay_payIt_ck";
        public static final String billSw = "kf_pay_bill_sw";
        public static final String pageBillCk = "kf_pay_page_bill_ck";
        public static final String pageBillRefundCk = "kf_pay_page_bill_refund_ck";
        /**
         * One feature's keys use different prefixes: payWayCk starts with "kf_pay_", while the
         * other payWay keys and all prePay keys start with "kf_bubble_". The prefix cannot be
         * derived from the field name.
         */
        public static final String prePaySw = "kf_bubble_prePay_sw";
        public static final String prePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String prePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String prePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        public static final String prePayAgreeCk = "kf_bubble_prePay_agree_ck";
        public static final String payWaySw = "kf_bubble_payWay_sw";
        public static final String payWayCk = "kf_pay_payWay_ck";
        public static final String payWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String payWayOkCk = "kf_bubble_payWay_ok_ck";
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String endPriceExplainSw = "kf_end_price_explain_sw";
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";
        public static final String feeWarningSw = "kf_pay_feewarning_sw";
        public static final String feeWarningCk = "kf_pay_feewarning_ck";
        public static final String economicCardSw = "kf_pay_economic_card_sw";
        public static final String economicCardButtonCk = "kf_pay_economic_card_button_ck";
        /**
         * The only key in this group without an "_sw" or "_ck" ending.
         */
        public static final String defaultChannel = "kf_pay_default_channel";

        /**
         * These four use the "fin_pay_xzyf_" prefix instead of "kf_".
         */
        public static final String cashierSw = "fin_pay_xzyf_cashier_sw";
        public static final String cashierContractCk = "fin_pay_xzyf_cashier_contract_ck";
        public static final String cashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        public static final String cashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
    }

    /**
     * Whenever pay params exist, Tracker.track writes businessId, orderId, orderStatus, carLevel
     * and source itself, replacing any value a caller put under those keys.
     */
    public static class ParamKeys {
        public static final String businessId = "business_id";
        public static final String orderId = "order_id";
        public static final String orderStatus = "order_status";
        public static final String payModel = "pay_model";
        /**
         * Lowercase with no underscore, unlike the snake_case keys around it; keys match only as
         * exact strings.
         */
        public static final String carLevel = "carlevel";
        public static final String payChannel = "pay_channel";
        public static final String status = "status";
        public static final String detailId = "detail_id";
        public static final String cashShowStatus = "cash_show_status";
        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";
        public static final String payType = "pay_type";
        public static final String authorizationStatus = "authorization_status";
        public static final String feeTipType = "fee_tip_type";
        public static final String isFullScreen = "is_full_screen";
        public static final String type = "type";

        public static final String skuId = "sku_id";
        public static final String skuType = "sku_type";
        public static final String billStatus = "bill_status";
        public static final String scene = "scene";

        public static final String title = "title";
        public static final String contractName = "contract_name";
        public static final String defaultCheckbox = "default_checkbox";
        /**
         * Tracker.track sets this to 1 for prepay orders and otherwise to the params' source.
         */
        public static final String source = "source";
    }
}
