package com.didi.map.sdk.assistant.hundredsixtyxwbmot;

/**
 * 返回当前页面的 pageName
 * <p>
 */
public interface PageNameProvider {
    String getPageName();

}
