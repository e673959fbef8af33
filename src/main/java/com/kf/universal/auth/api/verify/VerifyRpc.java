/*
 * Declares the remote endpoints as an interface, with no bodies; VerifyServiceImpl obtains
 * instances through hundredsixtyemjeq(context).hundredsixtyrwjiv(VerifyRpc.class, host), once per
 * host, and calls these methods after filling the maps. Every method takes a parameter map and a
 * callback, and carries its relative path as an annotation string. Each callback is typed by the
 * bean it expects back: BindUrlBean, IdentityBean, VerifyBean or UnionIdBean. The interface-level
 * annotation holds the value 30 * 1000, that is 30000.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.net.rpc.http.hundredsixtyrwjiv.hundredsixtyzgjwk;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredsixtyappvycg;
import com.didichuxing.foundation.rpc.annotation.hundredsixtyedkvmqyh;
import com.didichuxing.foundation.rpc.annotation.hundredsixtygeeidq;
import com.didichuxing.foundation.rpc.annotation.hundredsixtyijuwu;
import com.didichuxing.foundation.rpc.annotation.hundredsixtykflsqifj;
import com.didichuxing.foundation.rpc.hundredsixtyommcambl;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

@hundredsixtyappvycg(hundredsixtyrwjiv = 30 * 1000)
public interface VerifyRpc extends hundredsixtyommcambl {

    /**
     * VerifyServiceImpl.bindChannel calls this on its payment-host instance with token, channel_id
     * and a nested publicParam map. The callback parameter is tagged ThreadType.MAIN, as it is on
     * all five methods here.
     */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva.class)
    @hundredsixtykflsqifj(hundredsixtyrwjiv = "/channel/bind")
    @com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtyrwjiv_2.class)
    public Object bindChannel(@com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> params,
                              @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN)
                              hundredsixtyommcambl.hundredsixtyrwjiv_2<BindUrlBean> callback);

    /**
     * Reached from VerifyServiceImpl.verifyIdentity. Whether the map carries op_type plus one of
     * open_id, auth_code or open_key depends on the op type the caller passed.
     */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva.class)
    @hundredsixtykflsqifj(hundredsixtyrwjiv = "/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtyrwjiv_2.class)
    public Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> params,
                                 @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN)
                           hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback);


    /**
     * This method differs from the other four in two ways. The class named in its
     * hundredsixtygeeidq annotation comes from the gson package rather than the http package, and
     * its params map carries an extra hundredsixtyedkvmqyh annotation. VerifyServiceImpl merges
     * the public params flat into this map rather than nesting them.
     */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtymwdmxjva.class)
    @hundredsixtykflsqifj(hundredsixtyrwjiv = "/v2/channel/list")
    @com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtyrwjiv_2.class)
    public Object queryChannelList(@hundredsixtyedkvmqyh(hundredsixtyrwjiv = "") @com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> params,
                                   @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN)
                          hundredsixtyommcambl.hundredsixtyrwjiv_2<VerifyBean> callback);



    /**
     * Same shape as verifyIdentity but under the /v2 path. VerifyServiceImpl sends only token,
     * channel_id, unifiedProductId and publicParam, and takes the token from ParamUtils instead of
     * from the caller.
     */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva.class)
    @hundredsixtykflsqifj(hundredsixtyrwjiv = "/v2/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtyrwjiv_2.class)
    public Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> params,
                                 @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN)
                            hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback);

    /**
     * This is the only method VerifyServiceImpl invokes on its common-host instance. The map holds
     * code, source, caller and app_id, with no public params.
     */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva.class)
    @hundredsixtykflsqifj(hundredsixtyrwjiv = "/webapp/platform/oauth2/code2UnionId")
    @com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2(hundredsixtyrwjiv = com.didichuxing.foundation.gson.hundredsixtyrwjiv_2.class)
    public Object code2UnionId(@com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> params,
                                 @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN)
                                 hundredsixtyommcambl.hundredsixtyrwjiv_2<UnionIdBean> callback);

}
