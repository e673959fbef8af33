/*
 * Holds the short key names used for feedback request parameters, plus a charset name, a
 * FileProvider authority suffix and the logcat tag shared with OmegaLog.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

public class FeedbackParamKeys {

    public static final String KEY_REQUEST_ID = "rid";
    public static final String KEY_CUSTOM_INFO = "custom_info";          //自定义的数据
    public static final String KEY_MSG_ID = "msgid";
    /**
     * Same "oid" value as KEY_OID below, so both constants address one entry; putting both into
     * one map leaves only the later value.
     */
    public static final String KEY_OID_SHORT = "oid";
    public static final String KEY_LANG = "lang";
    public static final String KEY_BUSINESS_ID = "businessId";
    public static final String KEY_CITY_ID = "cityId";

    public static final String KEY_APP_NAME = "an";
    public static final String KEY_APP_VERSION_NAME = "avn";
    public static final String KEY_APP_VERSION = "av";
    public static final String KEY_OS_VERSION = "ov";
    public static final String KEY_OS_VERSION_NAME = "ovn";
    public static final String KEY_UID = "uid";
    public static final String KEY_SMI = "smi";

    public static final String KEY_M = "m";
    public static final String KEY_B = "b";
    public static final String KEY_NT = "nt";
    public static final String KEY_SS = "ss";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_OT = "ot";
    public static final String KEY_SI = "si";
    public static final String KEY_OID = "oid";
    public static final String KEY_NAV = "nav";
    public static final String KEY_MI = "mi";
    /**
     * Distinct from KEY_SEQ ("seq"), so the two never collide in one parameter map.
     */
    public static final String KEY_FEEDBACK_SEQ = "f_seq";
    public static final String KEY_CCC = "ccc";
    public static final String KEY_SEQ = "seq";
    public static final String KEY_PCC = "pcc";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_HUIDUID = "huiduid";
    public static final String KEY_PLATFORM_TYPE = "pt";
    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_IS_DEBUG = "isDebug";
    public static final String KEY_LOGCAT = "logcat";


    /**
     * Charset name as a String, for APIs that take a name rather than a Charset object.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".mas.feedback.fileProvider";
    /**
     * Tag passed to every OmegaLog call, so filtering logcat by it shows all messages logged
     * through that class.
     */
    public static final String LOG_TAG = "omegasdk";
}
