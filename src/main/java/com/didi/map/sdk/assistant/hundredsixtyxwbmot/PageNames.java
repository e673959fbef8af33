/*
 * String constants naming pages and panels, from none through the navigation and driving reports.
 * Each value is lower-case with underscores, so compare against these fields with equals instead
 * of retyping the strings.
 */
package com.didi.map.sdk.assistant.hundredsixtyxwbmot;

/**
 * 页面名称
 *
 */
public class PageNames {
    public static final String none = "none";

    // 首页
    public static final String mainPage = "main_page";

    // 推荐页
    public static final String recPage = "rec_page";

    // 搜索页
    public static final String sugPage = "sug_page";

    // 导航页
    public static final String naviPage = "navi_page";

    // 快速设置面板
    public static final String selfNavigationQuickSettings = "self_navigation_quicksettings";

    // 自驾报告
    public static final String selfDrivingReport = "self_driving_report";

    // 自驾导航报告
     public static final String selfNavigationReport = "self_navigation_report";
}
