/*
 * Reports config-update, bundle-download and bundle-unzip outcomes and per-item results through
 * CrossPlatformTracker. Each public method builds a fresh engine descriptor from appId and
 * nVersion, wraps it in a tracker instance used for that single call, and turns the integer error
 * code into its decimal string, so -3 becomes "-3".
 */
package com.didi.mait.sdk.track;

import com.didi.crossplatform.track.CrossPlatformTracker;
import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;

public class EngineTracker {

    /**
     * Fills the descriptor shared by all reports; the engine name is fixed, so only appId and
     * nVersion vary between calls.
     */
    private static EngineInfo newEngineInfo(String appId, String nVersion) {

        EngineInfo engineInfo = new EngineInfo();

        engineInfo.engine = "Hummer";
        engineInfo.appId = appId;
        engineInfo.version = nVersion;

        return engineInfo;
    }

    public static void reportUpdateConfig(String appId, String nVersion, boolean isSucceed, int errCode, long costTime) {

        new CrossPlatformTracker(newEngineInfo(appId, nVersion)).trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, isSucceed, String.valueOf(errCode), costTime);
    }

    public static void reportDownloadBundle(String appId, String nVersion, boolean isSucceed, int errCode, long costTime) {

        new CrossPlatformTracker(newEngineInfo(appId, nVersion)).trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, isSucceed, String.valueOf(errCode), costTime);
    }

    public static void reportUnzipBundle(String appId, String nVersion, boolean isSucceed, int errCode, long costTime) {

        new CrossPlatformTracker(newEngineInfo(appId, nVersion)).trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, isSucceed, String.valueOf(errCode), costTime);
    }

    public static void reportItem(String appId, String nVersion, String itemId, String url, boolean isSucceed, int errCode, long costTime) {

        // Per-item results carry an id and URL, so they go through trackItem with a filled
        // EngineItem instead of a CommonIndicator constant.
        EngineItem item = new EngineItem();
        item.id = itemId;
        item.url = url;
        item.isSucceed = isSucceed;
        item.costTime = costTime;
        item.errorCode = String.valueOf(errCode);

        new CrossPlatformTracker(newEngineInfo(appId, nVersion)).trackItem(item);
    }
}
