/*
 * Empty class, not serializable, with no fields.
 */
package com.sdk.poibase.model.recsug;

public class RpcRecSug {
}
