/*
 * Builds a request map for each verification operation and sends it through one of two VerifyRpc
 * instances. verifyRpc handles channel listing, binding and both identity checks, while commonRpc
 * handles only the code-to-union-id exchange. Integer arguments are sent as decimal strings, e.g.
 * channelId 12 becomes "12". Shared public parameters from ParamUtils are merged flat into the
 * channel-list request, nested under publicParam in the bind and both verify requests, and left
 * out of code2UnionId. Results reach the caller only through its callback; every method is void
 * and keeps no per-call state.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.hundredsixtyemjeq;
import com.didichuxing.foundation.rpc.hundredsixtyommcambl;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyServiceImpl implements VerifyService {

    /**
     * Kept for the ParamUtils lookups made on each request.
     */
    private Context context;

    private VerifyRpc verifyRpc;

    private VerifyRpc commonRpc;

    //支付体系地址
    private static final String PAY_HOST = "https://pay.wallet.example/web_wallet/passenger/pay";

    //公共服务地址
    private static final String COMMON_HOST = "https://common.wallet.example";

    //获取业务通道列表接口参数
    public static final String paramsKey = "params";
    public static final String callerKey = "caller";
    public static final String tokenKey = "token";
    public static final String unifiedProductIdKey = "unifiedProductId";
    public static final String appSourceKey = "appSource";

    //绑定通道接口参数
    public static final String channelIdKey = "channel_id";

    //验证资质接口参数
    public static final String opTypeKey = "op_type";

    //op_type value constants
    public static final int opTypeOpenId = 1;
    public static final int opTypeAuthCode = 2;
    public static final int opTypeOpenKey = 3;

    public static final String openIdKey = "open_id";
    public static final String authCodeKey = "auth_code";
    public static final String openKeyKey = "open_key";
    public static final String priceKey = "price";

    //code2UnionId接口参数
    public static final String sourceKey = "source";
    public static final String codeKey = "code";
    public static final String appIdKey = "app_id";

    /**
     * Key under which bindChannel, verifyIdentity and verifyIdentityV2 nest the public params map.
     */
    public static final String publicParamKey = "publicParam";

    public static final String businessChannelListKey = "businessChannelList";

    /**
     * Both instances are created once here, each from a fresh hundredsixtyemjeq over the same
     * context, and they differ only in host.
     */
    public VerifyServiceImpl(Context context) {
        this.context = context;
        verifyRpc = new hundredsixtyemjeq(context).hundredsixtyrwjiv(VerifyRpc.class, PAY_HOST);
        commonRpc = new hundredsixtyemjeq(context).hundredsixtyrwjiv(VerifyRpc.class, COMMON_HOST);
    }

    /**
     * Returns the map ParamUtils builds for the context; callers either add entries to it directly
     * or nest it under publicParam.
     */
    private HashMap<String, Object> getPublicParam() {
        return ParamUtils.getPublicParams(context);
    }

    @Override
    public void getBusinessChannelList(hundredsixtyommcambl.hundredsixtyrwjiv_2<VerifyBean> callback) {
        // This passes token and appSource as null and unifiedProductId as 0, which is sent as "0";
        // HashMap accepts the null values.
        getBusinessChannelList(null, null, 0, false,  0, callback);
    }

    @Override
    public void getBusinessChannelList(String appSource, String token, int unifiedProductId, boolean isFromOrderFlow, int vcamount, hundredsixtyommcambl.hundredsixtyrwjiv_2<VerifyBean> callback) {
        // Entries put after this call overwrite any same-named entries from the public params, so
        // token, unifiedProductId and appSource always reflect the arguments.
        HashMap<String, Object> map = getPublicParam();

        map.put(tokenKey, token);
        map.put(unifiedProductIdKey, String.valueOf(unifiedProductId));
        map.put(appSourceKey,  appSource);
        verifyRpc.queryChannelList(map, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, hundredsixtyommcambl.hundredsixtyrwjiv_2<BindUrlBean> callback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(tokenKey, token);
        map.put(channelIdKey, String.valueOf(channelId));
        map.put(publicParamKey, getPublicParam());

        verifyRpc.bindChannel(map, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String opValue, hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(tokenKey, token);
        map.put(channelIdKey, String.valueOf(channelId));
        map.put(unifiedProductIdKey, String.valueOf(unifiedProductId));

        // Maps opType to its value field: 1 gives open_id, 2 gives auth_code and 3 gives open_key.
        // Any other number, e.g. 0, leaves key empty, so neither op_type nor opValue is sent.
        String key = "";
        switch (opType) {
            case opTypeOpenId:
                key = openIdKey;
                break;
            case opTypeAuthCode:
                key = authCodeKey;
                break;
            case opTypeOpenKey:
                key = openKeyKey;
                break;
        }

        if (!TextUtils.isEmpty(key)) {
            map.put(opTypeKey, String.valueOf(opType));
            map.put(key, opValue);
        }

        map.put(publicParamKey, getPublicParam());

        verifyRpc.verifyIdentity(map, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int unifiedProductId, hundredsixtyommcambl.hundredsixtyrwjiv_2<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Unlike verifyIdentity, this reads the token from ParamUtils rather than taking it as an
        // argument.
        map.put(tokenKey, ParamUtils.getParam(context, tokenKey));
        map.put(channelIdKey, String.valueOf(channelId));
        map.put(unifiedProductIdKey, String.valueOf(unifiedProductId));
        map.put(publicParamKey, getPublicParam());

        verifyRpc.verifyIdentityV2(map, callback);
    }

    @Override
    public void code2UnionId(String appId, String code, hundredsixtyommcambl.hundredsixtyrwjiv_2<UnionIdBean> callback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(codeKey, code);
        // source and caller are fixed strings; only code and app_id vary per call.
        map.put(sourceKey, "weixin_mini");
        map.put(callerKey,"pay_verify");
        map.put(appIdKey, appId);

        // Goes to the common host rather than the payment host, through commonRpc.
        commonRpc.code2UnionId(map, callback);
    }

}
