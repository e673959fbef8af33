/*
 * Empty serializable type with no fields of its own.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {
}
