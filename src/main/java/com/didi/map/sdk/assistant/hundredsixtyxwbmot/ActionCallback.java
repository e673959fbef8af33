/*
 * Single-method callback interface that hands an ActionResult to its implementer.
 */
package com.didi.map.sdk.assistant.hundredsixtyxwbmot;

import com.didi.map.sdk.assistant.net.action.ActionResult;

/**
 * 跨导航组件 Action 回调
 *
 */
public interface ActionCallback {
    void onResult(ActionResult result);
}
