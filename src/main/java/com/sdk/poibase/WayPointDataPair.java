/*
 * Holds one way point in the selection flow: its place, city, address type, whether it has been
 * passed, whether it may still be edited, and a source tag. It is Serializable so it can travel
 * inside PoiSelectParam's way-point list.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {

    public static String SOURCE_SUG = "sug";
    public static String SOURCE_REC = "rec";
    private static final long serialVersionUID = 44383079964702234L;
    public int addressType;
    public RpcPoi rpcPoi;
    public boolean isHasPass = false;   // 是否途径

    public boolean isEnableEdit = true;   // 是否可编辑
    public String sourceType = "";

    public RpcCity rpcCity;

    public WayPointDataPair() {
    }

    /**
     * Leaves rpcCity null, sourceType as "" and isEnableEdit true.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi poi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = poi;
    }

    @Override
    public String toString() {
        // Prints only addressType and rpcPoi, writing "null" when there is no poi; the pass, edit,
        // source and city fields are left out.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
