/*
 * Collects the string names, status strings, version strings and integer codes used across this
 * package, plus one UTF-8 Charset. Every String and int here is a compile-time constant, so the
 * Java compiler copies its value into each class that reads it, and changing a value means
 * recompiling those classes too. Several constants carry identical values under different names,
 * so code that compares by value cannot tell them apart. The class holds no mutable state and has
 * no methods.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Acts only as a namespace: nothing inside reads or combines these fields, so their order and
 * grouping matter only to readers.
 */
public class TsmConstants {

	/**
	 * The keypad appearance names begin here; any code matching on these strings depends on their
	 * exact spelling and case.
	 */
	public static final String ENABLE_OK_BTN = "enableOKBtn";
	public static final String SECURE_WIDTH = "secureWidth";
	public static final String SECURE_HEIGHT = "secureHeight";
	public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
	public static final String NUM_SIZE = "numSize";
	public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
	public static final String TITLE_SIZE = "titleSize";

	public static final String START_X = "startX";
	public static final String START_Y = "startY";
	
	public static final String TITLE_FONT = "titleFont";

	/**
	 * There is one nine-patch background name each for the number, delete and done keys, and the
	 * same num/del/done split recurs in the bitmap and color names further down.
	 */
	public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
	public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
	public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
	
	/**
	 * CARD_NUMBER and CARD_NUMBER_FROM_VENDOR are different strings, so a value stored under one
	 * is not found under the other.
	 */
	public static final String CARD_TYPE = "cardType";
	public static final String SESSION_KEY = "sessionKey";
	public static final String MPAN = "mpan";
	public static final String OP_STATUS = "opStatus";
	public static final String QUOTA = "quota";
	public static final String CALL_CENTER_NUMBER = "callCenterNumber";
	public static final String EMAIL = "email";
	public static final String WEBSITE = "website";
	public static final String APK_ICON = "apkIcon";
	public static final String APK_NAME = "apkName";
	public static final String APK_PACKAGE_NAME = "apkPackageName";
	public static final String APK_DOWNLOAD_URL = "apkDownloadUrl";
	public static final String APK_SIGN = "apkSign";
	public static final String CARD_CAPABILITY = "cardCapability";
	public static final String TOKEN_ID = "tokenId";
	public static final String VENDOR_PAY_NAME = "vendorPayName";
	public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
	
	public static final String CARD_NUMBER = "cardNumber";
	public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
	
	/**
	 * deviceType
	 */
	public static final String DEVICE_TYPE = "deviceType";
	
	/**
	 * COUNT_20 and most of the COUNT_, CODE_ and MODE_ ints are named after their own value, so
	 * the name says nothing about what the number means at a call site; check the caller before
	 * reusing one.
	 */
	public static final int COUNT_20 = 20;

	/**
	 * CODE_TWO holds the same 2 as CODE_2, MODE_TWO, CODE_TWO_B, CODE_TWO_C and CODE_TWO_ALT, and
	 * since each is inlined as a literal, switching a caller from one to another changes nothing
	 * at run time.
	 */
	public static final int CODE_TWO = 2;
	public static final int CODE_THREE = 3;

	public static final String IS_START_IN_FOREGROUND = "isStartInForeground";

	/**
	 * CODE_ZERO shares the value 0 with CODE_ZERO_B, CODE_ZERO_C, CODE_ZERO_D, CODE_ZERO_ALT and
	 * MODE_NONE.
	 */
	public static final int CODE_ZERO = 0;
	public static final String CALLBACK_FLAG = "callbackFlag";
	public static final String PACKAGE_NAME = "packageName";
	public static final String CONTENT = "content";

	// 双卡
	public static final String SIM_NUM = "simNum";
	public static final int MODE_TWO = 2;

	public static final int COUNT_6 = 6;
	public static final int COUNT_10 = 10;
	public static final int COUNT_12 = 12;
	
	public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
	public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
	public static final String INFO = "info";
	/**
	 * Charset.forName ignores case and UTF-8 is required on every Java platform, so this lookup
	 * succeeds during class initialization; being the only non-literal member, reading it loads
	 * TsmConstants, whereas the literals are copied into callers without loading it.
	 */
	public static final Charset UTF_8 = Charset.forName("utf-8");
	
	public static final String RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
	public static final String SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";

	public static final String TOKEN = "token";
	/**
	 * FLAG_ON is the int 1, while FLAG_ON_ALT and FLAG_ON_ALT_B below are the String "1"; an
	 * Integer and a String are never equal under equals, so use the form that matches what the
	 * surrounding code stores.
	 */
	public static final int FLAG_ON = 1;

	/**
	 * 运行时错误码定义
	 */
	public static final String ERROR_CODE = "errorCode";
	/**
	 * ERROR_CODE and ERROR_DESC are the names "errorCode" and "errorDesc", not error codes
	 * themselves; the numeric codes are the int constants further down.
	 */
	public static final String ERROR_DESC = "errorDesc";

	public static final String RESULT = "result";

	public static final String JAR_VERSION_CODE = "jarVersionCode";
	public static final String HOST_PACKAGE_NAME = "hostPackageName";
	public static final String PHONE_NUMBER = "phoneNumber";
	/**
	 * PHONE_NUMBER_ALT holds the same string as PHONE_NUMBER, so both refer to one name, and
	 * editing only one of them would make them refer to different names.
	 */
	public static final String PHONE_NUMBER_ALT = "phoneNumber";

	public static final String SRC_PACKAGE_NAME = "srcPackageName";
	public static final String INTERFACE_ID = "interfaceId";

	public static final String VERIFY_STATUS = "verifyStatus";
	public static final String VERIFY_MSG = "verifyMsg";
	public static final String HOST_HASH = "hostHash";

	public static final String LOGIN_STATUS = "loginStatus";
	public static final String PARAMS = "params";
	public static final String REL_VALUE = "rel_value";
	
	/**
	 * NFC_WITH_SE through DISABLED read as values rather than field names: three NFC states, two
	 * login states, two setup states and enabled/disabled, each a distinct literal, and
	 * SETUP_INCOMPLETE is spelled "setupInComplete" with a capital C, which matters because equals
	 * is case-sensitive.
	 */
	public static final String NFC_WITH_SE = "nfcWithSE";
	public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
	public static final String NO_NFC = "noNfc";
	public static final String LOGGED_IN = "loggedIn";
	public static final String NOT_LOGGED_IN = "notLoggedIn";
	public static final String SETUP_COMPLETE = "setupComplete";
	public static final String SETUP_INCOMPLETE = "setupInComplete";
	public static final String ENABLED = "enabled";
	public static final String DISABLED = "disabled";
	public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
	public static final String ACCOUNT_STATUS = "accountStatus";
	
	// the status of call back func for getCardList
	public static final String CARD_LIST_STATUS_NEW = "_cardListStatusNew";

	public static final String TAG = "tag";

	public static final int CODE_12 = 12;

	public static final String MIUI_TSM_CLIENT_PACKAGE = "com.miui.tsmclient";

	public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
	public static final String TITLE_BG_COLOR = "titleBgColor";

    public static final int CODE_17 = 17;

    /**
     * Versions use a dotted two-digit form; if compared as plain strings they order correctly only
     * while every part keeps two digits, e.g. "01.00.19" sorts before "01.00.31", but "01.00.100"
     * would sort before "01.00.19".
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
	public static final String APP_ICON = "appIcon";
	public static final String APP_NAME = "appName";
	public static final String APP_VERSION = "appVersion";
	public static final String ISSUER_ID = "issuerId";
	/**
	 * CARD_LIST_STATUS and CARD_LIST_STATUS_NEW both start with an underscore and differ only by
	 * the New suffix, so a prefix test on "_cardListStatus" matches both.
	 */
	public static final String CARD_LIST_STATUS = "_cardListStatus";
	public static final String VENDOR_XIAOMI = "Xiaomi";
	public static final String SEID = "seId";
	public static final String APP_AID = "appAid";

	public static final String TRANS_ID = "transId";
	public static final String TRANS_TYPE = "transType";
	public static final String AMOUNT = "amount";
	public static final String ORDER_NO = "orderNo";
	public static final String MESSAGE_ID = "messageId";
	public static final String MESSAGE_DATE = "messageDate";
	public static final String EXPIRATION_DATE = "expirationDate";
	public static final String MESSAGE_PRIORITY = "messagePriority";
	public static final String WINDOW_SIZE = "windowSize";

    public static final String START_ACTIVITY = "startActivity";
    public static final String CALLBACK = "callback";
    public static final String CURRENCY_CODE = "currencyCode";

	public static final String IS_QR_CARD = "isQRCard";
	public static final String USER_NAME = "userName";
	/**
	 * LOGIN_IDENTITY's value is "merchantId", the same string as MERCHANT_ID, so the two names
	 * address one entry.
	 */
	public static final String LOGIN_IDENTITY = "merchantId";
	public static final String TRANS_DATE = "transDate";

	public static final String ENCRYPT_DATA = "encryptData";

	/**
	 * REQUEST_CODE_1000 and REQUEST_CODE_1001 have the same values as CODE_1000, CODE_1000_B and
	 * CODE_1001_B, so the same numbers appear under both request-code and code names.
	 */
	public static final int REQUEST_CODE_1000 = 1000;
	public static final int REQUEST_CODE_1001 = 1001;

	public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";

    public static final String LAST_DIGITS = "lastDigits";
    public static final String MPAN_STATUS = "mpanStatus";
    public static final String MPAN_ID = "mpanId";
    public static final String CARD_STATUS = "cardStatus";
    public static final String DPAN = "dpan";

    public static final String SIGNED_DATA = "signedData";
    public static final String SIGN_KEY_INDEX = "signKeyIndex";

    /**
     * ORDER_NUMBER ("orderNumber") differs from ORDER_NO ("orderNo"), and AMOUNT, ORDER_AMOUNT and
     * PAY_AMOUNT are three separate strings, so pick the one the other side uses.
     */
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String MERCHANT_ID = "merchantId";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String PAY_AMOUNT = "payAmount";

	public static final String SECRET_KEY = "secretKey";
	public static final int CODE_245 = 245;
	public static final int MODE_ONE = 1;
	public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
	public static final String EXTRA_INFO = "extraInfo";
	public static final String ISSUER_NAME = "issuerName";
	
	public static final String FPAN = "fpan";

    public static final String PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String MAC = "mac";
    public static final String PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String VERIFY_METHOD = "verifyMethod";
    public static final String SIGNATURE = "signature";

    public static final String ICC_DATA = "iccData";
    public static final String MAC_KEY_INDEX = "macKeyIndex";

    /**
     * CREDIT and DEBIT are upper-case, unlike the camelCase names around them, and since equals is
     * case-sensitive, "credit" would not match.
     */
    public static final String CREDIT = "CREDIT";
    public static final String DEBIT = "DEBIT";
    public static final String WALLET_PHONE_NO = "walletPhoneNo";
    
    public static final String VERSION_01_00_38 = "01.00.38";
    public static final String ROOT_FLAG = "rootFlag";

	public static final String SIM_NO = "simNo";

	public static final String VERSION_01_00_40 = "01.00.40";

	/**
	 * SIM_NO ("simNo"), SIM_NO_2 ("simNo2") and SIM_NUM ("simNum") are three distinct strings.
	 */
	public static final String SIM_NO_2 = "simNo2";

	public static final int CODE_FOUR = 4;

	public static final String INNER_INTERFACE_FLAG = "innerInterfaceFlag";
	public static final String USER_REAL_NAME = "userRealName";
	public static final String USER_ID_CARD = "userIDCard";

	public static final String SESSION_ID = "sessionId";
	public static final String SCENE = "scene";

	public static final int MODE_NONE = 0;

	public static final int CODE_ONE = 1;

	public static final String ACTION_TYPE = "actionType";
	public static final int REQUEST_CODE_2000 = 2000;
	public static final int REQUEST_CODE_2001 = 2001;
	public static final int REQUEST_CODE_2002 = 2002;
	public static final int COUNT_3 = 3;

	public static final int CODE_2 = 2;

	public static final int CODE_111 = 111;
	public static final int CODE_1000 = 1000;
	public static final int CODE_1000_B = 1000;
	public static final int CODE_1003 = 1003;

	/**
	 * The negative codes run from -1 (CODE_MINUS_ONE) down to -8 (CODE_MINUS_8) across three
	 * groups, and CODE_MINUS_ONE_B and CODE_MINUS_ONE_C further down are also -1.
	 */
	public static final int CODE_MINUS_ONE = -1;
	public static final int CODE_MINUS_7 = -7;
	public static final int CODE_MINUS_6 = -6;

	/**
	 * CODE_3 to CODE_19 here cover 3, 5 to 11, 13 to 16, 18 and 19; the values 4, 12 and 17 are
	 * defined elsewhere as CODE_4 or CODE_FOUR, CODE_12 and CODE_17.
	 */
	public static final int CODE_19 = 19;
	public static final int CODE_18 = 18;
	public static final int CODE_16 = 16;
	public static final int CODE_15 = 15;
	public static final int CODE_14 = 14;
	public static final int CODE_13 = 13;

	public static final int CODE_11 = 11;
	public static final int CODE_10 = 10;
	public static final int CODE_9 = 9;
	public static final int CODE_8 = 8;
	public static final int CODE_7 = 7;
	public static final int CODE_6 = 6;
	public static final int CODE_5 = 5;
	public static final int CODE_3 = 3;

	public static final int CODE_MINUS_5 = -5;
	public static final int CODE_MINUS_4 = -4;
	public static final int CODE_MINUS_3 = -3;
	public static final int CODE_MINUS_2 = -2;

	public static final int CODE_MINUS_8 = -8;

	public static final String START_ACTIVITY_FLAG = "startActivityFlag";
	public static final String CARD_INFO = "cardInfo";
	public static final String ACTIVITY_PATH = "activityPath";
	public static final String ACTIVITY_PACKAGE_NAME = "activityPackageName";

	public static final int CODE_1004 = 1004;

	/**
	 * CODE_ONE_EXTRA joins CODE_ONE, CODE_ONE_B, CODE_ONE_C, CODE_ONE_ALT, FLAG_ON and MODE_ONE in
	 * holding 1.
	 */
	public static final int CODE_ONE_EXTRA = 1;

	public static final int CODE_1002 = 1002;

	public static final int CODE_1001_B = 1001;

	public static final int CODE_ZERO_B = 0;

	public static final int CODE_ONE_B = 1;

	public static final int CODE_TWO_B = 2;

	public static final String ACCOUNT_NORMAL = "accountNormal";

	// the status of call back func for accountQuery
	public static final String ACCOUNT_ABNORMAL_NEED_GUIDE =
			"accountAbnormalNeedGuide";

	/**
	 * The three GUIDE_TYPE_ values are distinct literals that each begin with "guideType", which
	 * is GUIDE_TYPE's own value, so a prefix test on that string matches all three.
	 */
	public static final String GUIDE_TYPE = "guideType";
	public static final String GUIDE_TYPE_NONE = "guideTypeNone";
	public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
	public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
	public static final String NFC_STATUS = "nfcStatus";

	public static final String UNSUPPORTED_DESC = "unsupportedDesc";
	
	public static final String OTP_EXPIRATION_DATE = "otpExpirationDate";
	public static final String VALUE = "value";

	public static final String DISCOUNT_VALUE = "discount_value";
	public static final String QUERY_ID = "queryId";

	public static final int CODE_ONE_C = 1;
	public static final int CODE_TWO_C = 2;

	public static final int COUNT_3_ALT = 3;

	/**
	 * Names and values differ here: DISABLE_TOUCH_OUTSIDE_FORBID holds
	 * "enableDismissOnOutsideTouch" and ONCLICKRETURNDISMISSFORBID holds
	 * "enableDismissOnConfirmClick", so go by the value when matching.
	 */
	public static final String DISABLE_TOUCH_OUTSIDE_FORBID =
			"enableDismissOnOutsideTouch";
	public static final String ONCLICKRETURNDISMISSFORBID =
			"enableDismissOnConfirmClick";

	public static final int CODE_ZERO_D = 0;

	public static final String LABEL = "label";
	public static final String PROMOTION_ID = "promotionId";

	public static final String AVAILABLE = "available";

	/**
	 * INTERFACE_ID_ALT repeats INTERFACE_ID's "interfaceId", just as RESULT_ALT repeats RESULT's
	 * "result", so each pair names a single entry.
	 */
	public static final String INTERFACE_ID_ALT = "interfaceId";

	public static final String HEIGHT = "height";
	/**
	 * STATUS_CODE_00 and STATUS_CODE_01 are two-character Strings, not ints, so comparing them
	 * with the int codes needs an explicit conversion; STATUS_CODE_01_ALT is the same "01".
	 */
	public static final String STATUS_CODE_00 = "00";

	public static final String STATUS_CODE_01 = "01";

	public static final String STATUS_CODE_01_ALT = "01";

	public static final int CODE_ZERO_C = 0;

	public static final int CODE_ZERO_ALT = 0;
	public static final int COUNT_3C = 3;
	public static final int CODE_ONE_ALT = 1;
	public static final int CODE_TWO_ALT = 2;

	/**
	 * FLAG_ON_ALT and FLAG_ON_ALT_B are both "1", and FLAG_OFF and FLAG_OFF_ALT are both "0".
	 */
	public static final String FLAG_ON_ALT = "1";
	public static final String FLAG_ON_ALT_B = "1";
	public static final String FLAG_OFF = "0";
	public static final String FLAG_OFF_ALT = "0";

	/**
	 * JAR_SUFFIX includes the leading dot, so "plugin" + JAR_SUFFIX gives "plugin.jar" without
	 * adding a separator.
	 */
	public static final String JAR_SUFFIX = ".jar";

    // 密码键盘键位相关参数定义
    public static final String TITLE = "title";
    public static final String WIDTH = "width";
    public static final String TITLE_HEIGHT = "titleHeight";
    public static final String ROW = "row";
    public static final String COL = "col";
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    /**
     * The value is spelled "innerPaadingTop", so anything reading that entry must go through this
     * constant and not a hand-typed "innerPaddingTop".
     */
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    /**
     * KEY_OK and KEY_DEL are "OK" and "Del" with capitals, and any match against them is
     * case-sensitive.
     */
    public static final String KEY_OK = "OK";
    public static final String KEY_DEL = "Del";
    /**
     * The title, delete key, done key, keyboard and number keys each get their own bitmap and
     * color names, and some also have a nine-patch name.
     */
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String TITLE_COLOR = "titleColor";
    public static final String DEL_BG_BITMAP = "delBgBitmap";
    public static final String DEL_BG_COLOR = "delBgColor";
    public static final String DEL_FORE_BITMAP = "delForeBitmap";
    public static final String DONE_BG_BITMAP = "doneBgBitmap";
    public static final String DONE_BG_COLOR = "doneBgColor";
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String DONE_RIGHT = "doneRight";
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String NUM_BG_BITMAP = "numBgBitmap";
    public static final String NUM_BG_COLOR = "numBgColor";
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";

    public static final int CODE_MINUS_ONE_B = -1;
    public static final int CODE_MINUS_ONE_C = -1;

    public static final String GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    public static final String IS_AUDIO = "isAudio";
    public static final String IS_VIBRATE = "isVibrate";
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String KEYBOARD = "_keyboard";

    public static final int CODE_4 = 4;

    public static final String RESULT_ALT = "result";

    public static final int CODE_47 = 47;

    public static final String PLACEHOLDER_ZEROS = "0000000000000000000000";

    /**
     * KEYBOARD begins with an underscore and PASSWORD_KEYBOARD_PREFIX ends with one, so
     * concatenation needs no extra separator, e.g. "passwordKeyBoard_" + "a" gives
     * "passwordKeyBoard_a".
     */
    public static final String PASSWORD_KEYBOARD_PREFIX =
            "passwordKeyBoard_";

    /**
     * Being private, this constructor blocks new TsmConstants() from other classes, and a
     * top-level subclass could not call it either.
     */
    private TsmConstants() {
    }

}
