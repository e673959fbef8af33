// Stand-in for the cross-platform tracking SDK's engine info: a plain data holder.
package com.didi.crossplatform.track.model;

public class EngineInfo {
    public String engine;
    public String appId;
    public String version;
}
