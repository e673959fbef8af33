// Stand-in for the payment page SDK's page request.
package com.fin.pay.pay.model.pay;

import java.util.Map;

public class FinPaySDKPageParams {
    public PageType pageType;
    public String token;
    public Map<String, Object> extInfo;
}
