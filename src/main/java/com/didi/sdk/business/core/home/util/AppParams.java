/*
 * Shared key strings, action names, numeric codes and endpoint values for the home module; as
 * interface fields, all of them are implicitly public static final. Most key strings differ from
 * their field names, so callers should use the field rather than retype the text. The base URLs
 * are the only entries computed at run time; the rest are literals.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiConfig;

public interface AppParams {

  /**
   * Small numeric and empty-string values kept as named constants; valueOneA and valueOneB both
   * equal 1.
   */
  String emptyString = "";
  int zeroValue = 0;
  int valueOneA = 1;
  int valueOneB = 1;
  int negativeOneValue = -1;
  int threeValue = 3;
  int tenValue = 10;

  /**
   * 推送相关参数
   */
  // 推送ip
  String pushIpParam = "push_ip";
  // 推送端口
  String pushPortParam = "push_port";

  //订单oid
  String oidParam = "params_oid";

  String extraProtobufBytesParam = "msg_extra_protobuf_bytes";
  /**
   * These address values are fixed literals that do not pass through ApiConfig.buildUrl, unlike
   * the base URLs below.
   */
  String serverIpAddress = "203.0.113.1";
  int value25443 = 25443;
  String pushHost = "dpush.fleetcloud.example";

  int hundred = 100;

  String sceneParam = "params_scene";

  int code258 = 258;

  int code260 = 260;

  int code276 = 276;

  int code280 = 280;

  int code283 = 283;

  int code312 = 312;

  int code313 = 313;

  int code450 = 450;

  String runningOrderResultParam = "param_running_order_result";
  String newOrderParam = "params_new_order";
  String gopickNewOrderParam = "params_gopick_new_order";

  // 恢复订单
  String runningOrderResultAction = "action_running_order_result";

  String oidsParam = "params_oids";

  String msgParam = "params_msg";

  String endChargeResponseParam = "params_end_charge_response";
  String collectInfoParam = "param_collect_info";
  String payStatusParam = "params_pay_status";
  String payTypeTextParam = "params_pay_type_txt";
  String poiParam = "params_poi";

  String phoneExtra = "extra_phone";

  String msgPayParam = "msg_pay";

  String fromLatParam = "params_from_lat";
  String fromLngParam = "params_from_lng";

  String pushTokenParam = "push_token";

  String ttsParams = "params_tts";

  /**
   * Each of the six url keys uses its own field name as its string value.
   */
  String fee_detail_url = "fee_detail_url";
  String passport_url = "passport_url";
  String serv_standard_url = "serv_standard_url";
  String api_url = "api_url";
  String api_v2_url = "api_v2_url";
  String api_v2_other_url = "api_v2_other_url";
  String pullTypeParam = "pull_type";

  String orderTypeParam = "params_order_type";

  /**
   * Each base URL is built once, when the interface is first initialized, by
   * ApiConfig.getInstance().buildUrl. ApiConfig must be ready before any of these fields is first
   * read, and later changes to its settings do not update these strings.
   */
  String driverApiBaseUrl = ApiConfig.getInstance().buildUrl("api.fleetcloud.example/biz-api/v1/driver/");
  String hermesApiBaseUrl = ApiConfig.getInstance().buildUrl("api.fleetcloud.example/biz-api/v1/hermes/");
  String apiBaseUrl = ApiConfig.getInstance().buildUrl("api.fleetcloud.example/biz-api/v1/");
  String apiV2OtherBaseUrl = ApiConfig.getInstance().buildUrl("api.fleetcloud.example/biz-api/v2/other/");
  String payHost = ApiConfig.getInstance().buildUrl("pay.fleetcloud.example");
  String epassportHost = ApiConfig.getInstance().buildUrl("epassport.fleetcloud.example");

  /**
   * The login URLs and the dev file name are literals, so ApiConfig settings do not alter them.
   */
  String prePassportLoginUrl = "https://prepassport.taxiportal.example/passport/login/";
  String passportQaLoginUrl = "http://passport.qatest.mobilitygroup.example:80/passport/login/";
  String udacheDevFileName = "udache_dev.txt";

  String goBackParam = "params_go_back";

  String showDialogCardParam = "show_dialog_card";

  String msgActionAnnounceParam = "msg_action_announce";

  String getPaymentAction = "ACTION_GET_PAYMENT";

}
