/*
 * Empty interface; PoiManagerFactory hands out one shared instance of it.
 */
package com.sdk.poibase;

public interface PoiManager {
}
