/*
 * Checks that values given to UploadDriverLocParam.Builder reach the built object, judged by its
 * toString text.
 */
package com.didi.map.sdk.sharetrack.soso.inner.hundredsixtyrwjiv.hundredsixtyrwjiv;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UploadDriverLocParamTest {

    @Test
    public void builderFeedsPayload() {
        // driverId is set as a number yet printed in quotes, while timeStampForGPS, geoIndex and
        // geoDistanceM print bare.
        String s = new UploadDriverLocParam.Builder().setGeoIndex(4).setGeoDistanceM(12)
                .setTimeStampForGPS(99).setRouteId("r1").setDriverId(42).build().toString();
        assertTrue(s, s.contains("driverId='42'"));
        assertTrue(s, s.contains("timeStampForGPS=99"));
        assertTrue(s, s.contains("routeId='r1', geoIndex=4, geoDistanceM=12"));
    }
}
