/*
 * Serializable request value; both fields are public and unchecked, and currentAddress starts
 * null.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;

/**
 * An address request: the current position and whether the request is global.
 */
public class AddressParam implements Serializable {

    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;
}
