package com.kf.universal.auth.api.verify.bean;

import com.kf.universal.base.http.model.BaseResponse;

/**
 * Reply of the code-to-union-id call: the errno/errmsg/data envelope, so an HttpCallback can take it.
 */
public class UnionIdBean extends BaseResponse {
}
