/*
 * Coordinates as plain doubles, both 0 until set.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Basic POI info: its coordinates.
 */
public class RpcPoiBaseInfo implements Serializable {

    public double lat;

    public double lng;
}
