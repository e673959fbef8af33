/*
 * A singleton whose methods each build one NetRequest against the fixed host and pass it, with the
 * caller's callback, to NetClient. The outcome comes back through ResponseCallback on the main
 * thread. The two requests differ only in path and parameters.
 */
package com.didi.safety.god2020.request;

import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

/** Requests of the X1 vehicle check, sent to the vehicle-check server through NetClient. */
public class X1RequestManager {
    private static final String HOST = "https://vehicle-check.example";

    private static final X1RequestManager INSTANCE = new X1RequestManager();

    public static X1RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback's type sets the reply type: the reply is parsed into SafetyResponse2 of
     * VinAnalizeResp2.
     */
    public void analyzeVin(String vin, ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> callback) {
        NetClient.getInstance().send(new NetRequest.Builder().setHost(HOST).setPath("/sec/god/x1/vinAnalyze")
                .addParam("vin", vin).build(), callback);
    }

    /**
     * Both ids are sent as given; X1CheckPresenter.proceed passes the ones held in the upload
     * response.
     */
    public void checkX1Rule(String brandId, String seriesId, ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> callback) {
        NetClient.getInstance().send(new NetRequest.Builder().setHost(HOST).setPath("/sec/god/x1/ruleCheck")
                .addParam("brandId", brandId).addParam("seriesId", seriesId).build(), callback);
    }
}
