package com.didi.common.hundredsixtyrwjiv;

/**
 * 监听感应数据
 */
public interface OrientationCallback {
    /**
     * @param azimuth 绕Z轴方向转动
     * @param pitch 绕X轴方向转动
     * @param roll 绕Y轴方向转动
     */
    void onOrientation(float azimuth, float pitch, float roll);
}
