/*
 * Payload of analyzeVin replies, handed to onSuccess and kept in result.
 */
package com.didi.safety.god.http;

/** Reply of a VIN analysis: the car's description (HTML) and its brand and series ids. */
public class VinAnalizeResp2 {
    public String carInfo;
    public String brandId;
    public String seriesId;
}
