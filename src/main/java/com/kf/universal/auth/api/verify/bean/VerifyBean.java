package com.kf.universal.auth.api.verify.bean;

import com.kf.universal.base.http.model.BaseResponse;

/**
 * Reply of the channel-list call: the errno/errmsg/data envelope, so an HttpCallback can take it.
 */
public class VerifyBean extends BaseResponse {
}
