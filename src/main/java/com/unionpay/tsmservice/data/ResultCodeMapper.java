/*
 * Translates result-code strings into error codes and holds a table of code constants.
 * toInternalCode and toThirdPartyCode are independent static functions with no shared state. Each
 * first checks for null or empty input, then compares the input against fixed literals in an
 * if-else chain, and finally prefixes any unmatched input with a single digit. Neither method
 * reads the constants; both compare against inline literals, so editing a constant does not change
 * any mapping.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * Every member shown is static, so callers use it without creating an instance.
 */
public class ResultCodeMapper
{
  /**
   * APP_DETAIL_CODE and APP_STATUS_CODE hold the same strings as CODE_10001 and CODE_10002, so
   * comparisons made through either name match identical values.
   */
  public static final String APP_DETAIL_CODE = "10001";
  public static final String APP_STATUS_CODE = "10002";
  /**
   * The four-digit codes run from 0000 to 0056, with 0037 to 0039 absent; because these are
   * strings, "0" and "0000" are different values and equals treats them as distinct.
   */
  public static final String CODE_0 = "0";
  public static final String CODE_0000 = "0000";
  public static final String CODE_0001 = "0001";
  public static final String CODE_0002 = "0002";
  public static final String CODE_0003 = "0003";
  public static final String CODE_0004 = "0004";
  public static final String CODE_0005 = "0005";
  public static final String CODE_0006 = "0006";
  public static final String CODE_0007 = "0007";
  public static final String CODE_0008 = "0008";
  public static final String CODE_0009 = "0009";
  public static final String CODE_0010 = "0010";
  public static final String CODE_0011 = "0011";
  public static final String CODE_0012 = "0012";
  public static final String CODE_0013 = "0013";
  public static final String CODE_0014 = "0014";
  public static final String CODE_0015 = "0015";
  public static final String CODE_0016 = "0016";
  public static final String CODE_0017 = "0017";
  public static final String CODE_0018 = "0018";
  public static final String CODE_0019 = "0019";
  public static final String CODE_0020 = "0020";
  public static final String CODE_0021 = "0021";
  public static final String CODE_0022 = "0022";
  public static final String CODE_0023 = "0023";
  public static final String CODE_0024 = "0024";
  public static final String CODE_0025 = "0025";
  public static final String CODE_0026 = "0026";
  public static final String CODE_0027 = "0027";
  public static final String CODE_0028 = "0028";
  public static final String CODE_0029 = "0029";
  public static final String CODE_0030 = "0030";
  public static final String CODE_0031 = "0031";
  public static final String CODE_0032 = "0032";
  public static final String CODE_0033 = "0033";
  public static final String CODE_0034 = "0034";
  public static final String CODE_0035 = "0035";
  public static final String CODE_0036 = "0036";
  public static final String CODE_0040 = "0040";
  public static final String CODE_0041 = "0041";
  public static final String CODE_0042 = "0042";
  public static final String CODE_0043 = "0043";
  public static final String CODE_0044 = "0044";
  public static final String CODE_0045 = "0045";
  public static final String CODE_0046 = "0046";
  public static final String CODE_0047 = "0047";
  public static final String CODE_0048 = "0048";
  public static final String CODE_0049 = "0049";
  public static final String CODE_0050 = "0050";
  public static final String CODE_0051 = "0051";
  public static final String CODE_0052 = "0052";
  public static final String CODE_0053 = "0053";
  public static final String CODE_0054 = "0054";
  public static final String CODE_0055 = "0055";
  public static final String CODE_0056 = "0056";
  public static final String CODE_1 = "1";
  public static final String CODE_10000 = "10000";
  /**
   * CODE_10004_ALT and CODE_10004, CODE_10000_ALT and CODE_10000, and CODE_10003_ALT and
   * CODE_10003 form pairs with equal values, so editing one member of a pair leaves the other
   * unchanged.
   */
  public static final String CODE_10004_ALT = "10004";
  public static final String CODE_10000_ALT = "10000";
  public static final String CODE_10001 = "10001";
  public static final String CODE_10002 = "10002";
  public static final String CODE_10003 = "10003";
  public static final String CODE_10003_ALT = "10003";
  public static final String CODE_10004 = "10004";
  public static final String CODE_10006 = "10006";
  public static final String CODE_10012 = "10012";
  public static final String CODE_10013 = "10013";
  public static final String CODE_10014 = "10014";
  public static final String CODE_10015 = "10015";
  public static final String CODE_10016 = "10016";
  public static final String CODE_10017 = "10017";
  public static final String CODE_10018 = "10018";
  public static final String CODE_10019 = "10019";
  public static final String CODE_1003 = "1003";
  public static final String CODE_10020 = "10020";
  public static final String CODE_10021 = "10021";
  public static final String CODE_10022 = "10022";
  public static final String CODE_10023 = "10023";
  public static final String CODE_10024 = "10024";
  public static final String CODE_10025 = "10025";
  public static final String CODE_10026 = "10026";
  public static final String CODE_10027 = "10027";
  public static final String CODE_10028 = "10028";
  public static final String CODE_10029 = "10029";
  public static final String CODE_10030 = "10030";
  public static final String CODE_10031 = "10031";
  public static final String CODE_10032 = "10032";
  public static final String CODE_10033 = "10033";
  public static final String CODE_10034 = "10034";
  public static final String CODE_10035 = "10035";
  public static final String CODE_10036 = "10036";
  public static final String CODE_10037 = "10037";
  public static final String CODE_10038 = "10038";
  public static final String CODE_10039 = "10039";
  public static final String CODE_10040 = "10040";
  public static final String CODE_10041 = "10041";
  public static final String CODE_10042 = "10042";
  public static final String CODE_10043 = "10043";
  public static final String CODE_10044 = "10044";
  public static final String CODE_10047 = "10047";
  public static final String CODE_10048 = "10048";
  public static final String CODE_10049 = "10049";
  public static final String CODE_10050 = "10050";
  public static final String CODE_10052 = "10052";
  public static final String CODE_10053 = "10053";
  public static final String CODE_10054 = "10054";
  public static final String CODE_10055 = "10055";
  public static final String CODE_10056 = "10056";
  public static final String CODE_10057 = "10057";
  public static final String CODE_10058 = "10058";
  public static final String CODE_10059 = "10059";
  public static final String CODE_10060 = "10060";
  public static final String CODE_10061 = "10061";
  public static final String CODE_2 = "2";
  public static final String CODE_3 = "3";
  public static final String CODE_4 = "4";
  /**
   * The type-named codes continue the sequence after APP_STATUS_CODE with 10005 and 10007 through
   * 10011, values that the numbered CODE_ constants do not repeat.
   */
  public static final String NINE_PATCH_INFO_CODE = "10005";
  public static final String SE_APP_DETAIL_CODE = "10007";
  public static final String SE_APP_LIST_ITEM_CODE = "10008";
  public static final String TRANSACTION_DETAIL_CODE = "10009";
  public static final String UPDATE_INFO_CODE = "10010";
  public static final String VIRTUAL_CARD_INFO_CODE = "10011";

  // Maps a service result code to its error code; unmapped codes get a "1" prefix.
  public static String toInternalCode(String code)
  {
    // TextUtils.isEmpty is true for both null and a zero-length string, so null never reaches the
    // equals calls below; a whitespace-only string such as " " is not empty, matches nothing and
    // comes back as "1 ". Matching is exact and case-sensitive with no trimming. Because no
    // literal appears twice, the order of the branches does not change the result. Several inputs
    // share an output: 10001, 10004, 10010 and 10016 all give 00001, so the mapping cannot be
    // reversed.
    if (TextUtils.isEmpty(code))
      code = "00000";
    else if ("0000".equals(code))
      code = "";
    else if ("10001".equals(code))
      code = "00001";
    else if ("10017".equals(code))
      code = "00004";
    else if ("10019".equals(code))
      code = "00005";
    else if ("10022".equals(code))
      code = "00006";
    else if ("10023".equals(code))
      code = "00007";
    else if ("10018".equals(code))
      code = "00008";
    else if ("10024".equals(code))
      code = "00009";
    else if ("10021".equals(code))
      code = "00010";
    else if ("10020".equals(code))
      code = "00011";
    else if ("10028".equals(code))
      code = "00012";
    else if ("10004".equals(code))
      code = "00001";
    else if ("10010".equals(code))
      code = "00001";
    else if ("10016".equals(code))
      code = "00001";
    else if ("10027".equals(code))
      code = "00033";
    else if ("10029".equals(code))
      code = "00023";
    else if ("10030".equals(code))
      code = "00024";
    else if ("10031".equals(code))
      code = "00035";
    else if ("10032".equals(code))
      code = "00025";
    else if ("10033".equals(code))
      code = "00034";
    else if ("10034".equals(code))
      code = "00029";
    else if ("10035".equals(code))
      code = "00030";
    else if ("10036".equals(code))
      code = "00032";
    else if ("10037".equals(code))
      code = "00026";
    else if ("10038".equals(code))
      code = "00027";
    else if ("10039".equals(code))
      code = "00028";
    else if ("10040".equals(code))
      code = "00036";
    else if ("10042".equals(code))
      code = "00054";
    else if ("0045".equals(code))
      code = "00046";
    else if ("10052".equals(code))
      code = "00053";
    else if ("10048".equals(code))
      code = "00048";
    else if ("10046".equals(code))
      code = "00049";
    else if ("10047".equals(code))
      code = "00047";
    else if ("10049".equals(code))
      code = "00051";
    else if ("10050".equals(code))
      code = "00052";
    else if ("10051".equals(code))
      code = "00050";
    else
      code = "1" + code;
    // Worked fallbacks: "10002" is not listed and returns "110002", and the four-digit "0001"
    // returns "10001". Among four-digit inputs only "0045" is mapped, to "00046", and "0000"
    // returns the empty string.
    return code;
  }

  // Maps a third-party SDK result code to its error code; unmapped codes get a "2" prefix.
  public static String toThirdPartyCode(String code)
  {
    // Null and empty input give "20000". Unlike the method above, comparisons use
    // equalsIgnoreCase, so "third_party_sdk_0001" also maps to "20001". The zero code recognised
    // here is the six-character "000000", not the four-character one used above.
    if (TextUtils.isEmpty(code))
      code = "20000";
    else if ("000000".equalsIgnoreCase(code))
      code = "";
    else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code))
      code = "20001";
    else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code))
      code = "20044";
    else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code))
      code = "20045";
    else
      code = "2" + code;
    // An unmatched input keeps its own case behind the prefix, so "abc" returns "2abc". "0000",
    // which only toInternalCode recognises, returns "20000" here, the same value as empty input.
    return code;
  }
}
