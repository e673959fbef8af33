/*
 * Pairs a chosen place (RpcPoi) with its city, address type and source type for the start or end
 * of a selection. Validity depends only on the RpcPoi, and copies are shallow.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {


    private static final long serialVersionUID = -8924097149589702118L;

    public RpcCity rpcCity;

    public int addressType;

    public RpcPoi rpcPoi;

    public int sourceType;

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * A pair with a null rpcPoi is invalid whatever its city or types hold.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.hasValidPoi();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * The copy shares the same rpcPoi and rpcCity objects as the original. It is null only if
     * Object.clone throws, which does not happen while the class implements Cloneable.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair obj = null;
        try {
            obj = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
