package com.sdk.poibase;

import android.content.Context;

/**
 * 定位监听者。
 */
public interface  LocationListener
{
    /**
     * 定位完成回调。
     *
     * @param context  上下文。
     * @param lng      经度。
     * @param lat      纬度。
     * @param address  地址信息。
     */
    void onLocation(Context context, double lng, double lat, String address);

    /**
     * 监听者的状态。
     * 
     * @return 默认返回false。
     */
    default boolean isActive() {return false;};
}
