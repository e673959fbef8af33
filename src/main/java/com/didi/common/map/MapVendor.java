/*
 * The map providers the map layer can be backed by.
 */
package com.didi.common.map;

public enum MapVendor {
    GOOGLE,
    DMAP_ONLY,
    DIDI,
    TENCENT
}
