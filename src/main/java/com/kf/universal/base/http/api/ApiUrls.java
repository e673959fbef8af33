/*
 * Host and path constants for HTTP requests; hosts have no trailing slash and each path starts
 * with one, so host plus path joins cleanly.
 */
package com.kf.universal.base.http.api;

public class ApiUrls {
    public static final String payHost = "https://pay.service.example";
    public static final String commonHost = "https://common.service.example";

    public static final String innerPayPath =  "/gulfstream/pay/v1/didipay/";
    public static final String walletPayPath =  "/web_wallet/passenger/pay";
    public static final String clientPath =  "/gulfstream/pay/v1/client/";
}
