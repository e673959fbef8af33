package com.sdk.poibase;

import android.app.Activity;

/**
 * onActivityResult 事件监听者
 */
public interface ActivityResultListener
{
    /**
     * 处理 onActivityResult 事件
     *
     * @param requestCode 与Activity.onActivityResult回调参数相同
     * @param resultCode 与Activity.onActivityResult回调参数相同
     * @param activity 当前Activity
     */
    void onActivityResult(int requestCode, int resultCode, Activity activity);
}
