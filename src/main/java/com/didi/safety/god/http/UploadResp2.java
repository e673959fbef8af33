/*
 * Serializable, so X1CheckActivity can read it back with getSerializableExtra.
 */
package com.didi.safety.god.http;

import java.io.Serializable;

/** Reply of the upload step: the recognised VIN and the car's brand and series ids. */
public class UploadResp2 implements Serializable {
    public String vin;
    public String brandId;
    public String seriesId;
}
