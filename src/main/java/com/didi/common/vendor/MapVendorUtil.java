/*
 * Chooses which MapVendor to use from the running application's package name, and reads a few
 * runtime values through hundredsixtyrwjiv_2. resolveMapVendor checks the package against a fixed
 * chain of names: some packages get a fixed vendor, two consult a hundredsixtyrwjiv_2 lookup
 * first, and other packages keep the vendor passed in. isMapTypeEnabled, getNaviFeature and
 * isHawaiiGoogleTileEnabled each fetch an object by one of the private key strings below and call
 * its hundredsixtyljdtarwzb() method. No state is kept, so the methods can be called in any order.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.hundredsixtyappvycg;
import com.didichuxing.apollo.sdk.hundredsixtyrwjiv_2;

public class MapVendorUtil {

    public static MapVendor resolveMapVendor(MapVendor vendor, Context context) {
        // The package name stays empty when the context or its application context is null; empty
        // matches none of the equals checks and indexOf gives -1 on it, so the passed vendor comes
        // back.
        String packageName = "";
        if(context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }
        // For huaxiaozhuRiderPackage the passed vendor is not returned as such: GOOGLE stays
        // GOOGLE, and DMAP_ONLY and everything else, including null, map to DIDI.
        if(packageName.equals(huaxiaozhuRiderPackage)) {
            if(vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if(vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI; // 乘客端默认使用滴滴地图
        } else if(packageName.equals(huaxiaozhuDriverPackage)) {
            // For huaxiaozhuDriverPackage the result is TENCENT when hundredsixtyljdtarwzb() on
            // the object for newMapTypeToggle returns true, else DIDI.
            if(hundredsixtyrwjiv_2.hundredsixtyrwjiv(newMapTypeToggle).hundredsixtyljdtarwzb()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if(didiProviderPackage.equals(packageName)) {
            // For didiProviderPackage a false answer does not return here; control skips the
            // remaining branches and reaches the final return of the passed vendor.
            if(hundredsixtyrwjiv_2.hundredsixtyrwjiv(sofaDriverMapToggle).hundredsixtyljdtarwzb()) {
                return MapVendor.DIDI;
            }
        }
        else if(app99PaxPackage.equals(packageName)) {
            // From here each listed package maps to a fixed vendor whatever the argument; the
            // branches are tested in order and the first match wins.
            return MapVendor.GOOGLE;
        }
        else if (app99DriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (sduGsuiTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        else if (sduGsuiJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (sduGsuiHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        else if (demoTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (demoJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (demoHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        else if (didiGlobalDriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (demoGlobalPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (didiGlobalDriverAuPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if(packageName.indexOf(globalBrandKey) > 0) {
            return MapVendor.GOOGLE;
        }
        // share track
        else if(shareTrackPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        // Unmatched packages, and didiProviderPackage when its lookup returns false, get the
        // argument back unchanged, which may be null.
        return vendor;
    }

    public static boolean isVendorSwitchable() {
        // Returns true in every case, with no input consulted.
        return true;
    }

    public static boolean isMapTypeEnabled() {
        // The result comes straight from hundredsixtyljdtarwzb() on the object looked up with
        // mapTypeToggle.
        return hundredsixtyrwjiv_2.hundredsixtyrwjiv(mapTypeToggle).hundredsixtyljdtarwzb();
    }

    public static String getNaviFeature() {
        hundredsixtyappvycg toggle = hundredsixtyrwjiv_2.hundredsixtyrwjiv(naviFeatureToggle);
        // The value under naviFeatureKey, with an empty string passed as its default, is read only
        // when hundredsixtyljdtarwzb() is true; otherwise the result is empty, and the String cast
        // throws ClassCastException if the stored value has another type.
        if(toggle.hundredsixtyljdtarwzb()) {
            return (String) toggle.hundredsixtymwdmxjva().hundredsixtyrwjiv(naviFeatureKey, (Object) "");
        }
        return "";
    }

    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if(context == null) {
            return false;
        }

        // Only huaxiaozhuRiderPackage can yield true; every other package, and a null context or
        // application context, yields false.
        String packageName = "";
        if(context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }
        // 乘客端
        if(packageName.equals(huaxiaozhuRiderPackage)) {
            // This lookup uses the two-argument form, passing true along with
            // hawaiiGoogleTileToggle.
            return hundredsixtyrwjiv_2.hundredsixtyrwjiv(hawaiiGoogleTileToggle, true).hundredsixtyljdtarwzb();
        }
        return false;
    }

    /**
     * Lookup keys passed to hundredsixtyrwjiv_2 and exact package names compared in the methods
     * above; changing a value changes which keys are read or which apps match.
     */
    private static final String mapTypeToggle = "didimap_android_map_type_toggle";
    private static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    private static final String mapTypeKey = "map_type";
    private static final String passengerMapTypeToggle = "didimap_android_passenger_maptype_toggle";
    private static final String naviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    private static final String naviFeatureKey = "NAVI_FEATURE";
    private static final String huaxiaozhuRiderPackage = "com.huaxiaozhu.rider";
    private static final String huaxiaozhuDriverPackage = "com.huaxiaozhu.driver";
    private static final String hawaiiGoogleTileToggle = "hawaii_show_google_tile_toggle";
    private static final String didiKey = "didi";
    private static final String tencentVendor = "tencent";
    private static final String didiProviderPackage = "com.didichuxing.provider";

    //乘客端最新地图类型开关
    private static final String psgerNewMapTypeToggle = "didimap_android_psger_new_maptype_toggle";
    private static final String naviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";
    // sofa 司机
    private static final String sofaDriverMapToggle = "sofa_driver_didi_map";

    /**
     * Package names for which resolveMapVendor returns a fixed vendor without any lookup.
     */
    private static final String app99PaxPackage = "com.app99.pax";
    private static final String app99DriverPackage = "com.app99.driver";

    private static final String sduGsuiTwPackage = "com.sdu.didi.gsui.tw";
    private static final String demoPackage = "com.didichuxing.map.maprouter.demo";

    private static final String sduGsuiJpPackage = "com.sdu.didi.gsui.jp";
    private static final String sduGsuiHkPackage = "com.sdu.didi.gsui.hk";

    private static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    private static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";

    private static final String didiGlobalDriverPackage = "com.didiglobal.driver";
    private static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    private static final String didiGlobalDriverAuPackage = "com.didiglobal.driver.au";
    /**
     * Matched as a substring anywhere after the first character, not as a whole name, by the
     * indexOf check in resolveMapVendor.
     */
    private static final String globalBrandKey = "didiglobal";

    private static final String shareTrackPackage = "com.didi.sharetrack";
}
