/*
 * Supplies the current page's name, its id and its parent page's id.
 */
package com.didi.map.sdk.assistant.hundredsixtyxwbmot;

/**
 * 页面信息
 *
 */
public interface PageInfoProvider {
    String getPageName();

    String getPageId();

    String getParentPageId();
}
