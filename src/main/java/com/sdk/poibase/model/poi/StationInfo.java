/*
 * Empty serializable type, holding no data of its own.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

public class StationInfo implements Serializable {
}
