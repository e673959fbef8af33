/*
 * Declares the verification operations that callers use with typed arguments. VerifyServiceImpl
 * turns each one into a parameter map, forwards it to the matching VerifyRpc method and passes the
 * callback through unchanged.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.hundredsixtyommcambl;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyService {

    /**
     * Convenience overload: the implementation delegates to the full overload with null strings,
     * zero numbers and false.
     */
    void getBusinessChannelList(hundredsixtyommcambl.hundredsixtyrwjiv_2<VerifyBean> callback);

    void getBusinessChannelList(String appSource, String token, int unifiedProductId, boolean isFromOrderFlow,  int vcamount, hundredsixtyommcambl.hundredsixtyrwjiv_2<VerifyBean> callback);

    void bindChannel(int channelId, String token, hundredsixtyommcambl.hundredsixtyrwjiv_2<BindUrlBean> callback);

    /**
     * opType selects the field name that opValue is sent under; see VerifyServiceImpl.
     */
    void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String opValue, hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback);

    void verifyIdentityV2(int channelId, int unifiedProductId, hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback);

    void code2UnionId(String appId, String code, hundredsixtyommcambl.hundredsixtyrwjiv_2<UnionIdBean> callback);

}
