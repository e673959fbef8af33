// Stand-in for the cross-platform tracking SDK's item result and its indicator names: plain data.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public String id;
    public String url;
    public String errorCode;
    public boolean isSucceed;
    public long costTime;

    public static class CommonIndicator {
        public static final String UPDATE_CONFIG = "update_config";
        public static final String DOWNLOAD_BUNDLE = "download_bundle";
        public static final String UNZIP_BUNDLE = "unzip_bundle";
    }
}
