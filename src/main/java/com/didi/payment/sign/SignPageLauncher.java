/*
 * Opens a page of the FinPay page SDK from a numeric page type and a token, then relays the SDK's
 * result to an optional callback. openPage maps the code to a PageType, copies the token and
 * tracking fields into the SDK's parameter object, and registers a listener that turns the SDK
 * result code into an int. No state is kept between calls.
 */
package com.didi.payment.sign;

import android.content.Context;

import com.fin.pay.pay.FinPayPageSDK;
import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.FinPaySDKPageParams;
import com.fin.pay.pay.model.pay.PageType;

import java.util.HashMap;
import java.util.Map;

public class SignPageLauncher {

    public static class PageParams {
        private int pageTypeCode;

        private String token;

        public int bindCardScene = 0;

        public String utmSource = "pigApp";

        public String utmMedium = "pigPay";

        public String utmCampaign;

        public String utmContent;

        public String channelId;

        public PageParams(int pageTypeCode, String token) {
            this.pageTypeCode = pageTypeCode;
            this.token = token;
        }
    }

    public interface Callback {
        void onResult(int resultCode, String errorMessage, Map<String, Object> extInfo);
    }

    public static void openPage(Context context, PageParams params, final Callback callback) {
        // An unmatched code leaves UNKNOW in place rather than failing.
        PageType pageType = PageType.UNKNOW;
        for (PageType type : PageType.values()) {
            if (params.pageTypeCode == type.getType()) {
                pageType = type;
                break;
            }
        }

        // The empty braces create an anonymous subclass of the parameter type.
        FinPaySDKPageParams finPaySDKPageParams = new FinPaySDKPageParams() {};
        finPaySDKPageParams.pageType = pageType;
        finPaySDKPageParams.token = params.token;
        HashMap extInfoMap = new HashMap<>();
        // All extras are sent as strings. The int scene is concatenated with an empty string, so
        // the default 0 becomes "0".
        extInfoMap.put("bindCardScene", params.bindCardScene + "");
        extInfoMap.put("utmSource", params.utmSource);
        extInfoMap.put("utmMedium", params.utmMedium);
        // Optional fields are left out of the map when null rather than stored as null values.
        if (params.utmCampaign != null) extInfoMap.put("utmCampaign", params.utmCampaign);
        if (params.utmContent != null) extInfoMap.put("utmContent", params.utmContent);
        if (params.channelId != null) extInfoMap.put("channelId", params.channelId);
        finPaySDKPageParams.extInfo = extInfoMap;
        FinPayPageSDK.openPageWithParams(context, finPaySDKPageParams, new FinPayPageSDK.OnFinPayResultListener() {
            @Override
            public void onResult(FinPaySDKCode finPaySDKCode, String message, Map extInfo) {
                // A null callback is allowed. The SDK result is then dropped.
                if (callback != null) {
                    callback.onResult(finPaySDKCode.getCode(), message, extInfo);
                }
            }
        });
    }

}
