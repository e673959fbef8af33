/*
 * Serializable type with no fields or methods of its own.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

public class FenceInfo implements Serializable {
}
