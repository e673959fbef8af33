/*
 * Read-only view of a planned route: start, end and via POIs plus a route id.
 */
package com.didi.map.sdk.assistant.hundredsixtyxwbmot;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

/**
 * 路线数据信息
 *
 */
public interface RouteInfo {
    /**
     * 返回路线规划起点信息
     */
    RpcPoiBaseInfo getStartPoi();

    /**
     * 返回路线规划终点信息
     */
    RpcPoiBaseInfo getEndPoi();

    List<RpcPoiBaseInfo> getViaPois();

    String getRouteId();
}
