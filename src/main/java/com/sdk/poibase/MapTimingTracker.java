/*
 * Gathers one-time milestones of the map start-up path (times, coordinates, codes, vendor and
 * product id) into one shared map and sends them as a single map_element_show_time Omega event. A
 * lazily created singleton holds the map, and every instance method is synchronized on it, so
 * marks from different threads take turns. Mark methods store a value only while its key is still
 * unset, so the first call wins and later ones are ignored until reset clears the map.
 * markAnnotationUpdate ends a round by calling reportEvent, which fills missing times with -1 and
 * sends at most once until reset.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingTracker {
    /**
     * Created on the first getInstance call and never reassigned in this class, so reset is the
     * way to start a new round.
     */
    private static MapTimingTracker instance;

    public static final String coldStartKey = "cold";
    public static final String hotKey = "hot";
    public static final String appLaunchTypeKey = "app_launch_type";
    // 启动时间
    public static final String appLaunchTimeKey = "app_launch_time";

    public static final String mapCreateTimeKey = "map_create_time";
    // 地图实例化完成的时间
    public static final String mapInitializeTimeKey = "map_initialize_time";
    // 内部地图初始化完成的时间
    public static final String internalMapInitializedTimeKey = "internal_map_initialized_time";
    // 地图实际显示时间
    public static final String mapShowTimeKey = "map_show_time";

    // 地图厂商
    public static final String mapVendorKey = "map_vendor";

    // splash开始时间
    public static final String splashStartTimeKey = "splash_start_time";
    // mainactivity创建时间
    public static final String mainActivityCreateTimeKey = "mainactivity_create_time";
    // mapfragment创建时间
    public static final String mapFragmentCreateTimeKey = "mapfragment_create_time";
    // mainactivity的onstart时间
    public static final String mainActivityOnstartTimeKey = "mainactivity_onstart_time";
    // 一次定位开始时间
    public static final String locStartTimeKey = "loc_start_time";
    // 定位首次回调的时间
    public static final String locFirstCallbackTimeKey = "loc_first_callback_time";
    // 定位首次回调的错误码
    public static final String locFirstErrCodeKey = "loc_first_err_code";
    // 定位首次出错的时间
    public static final String locFirstErrTimeKey = "loc_first_err_time";
    // 定位首次出现的经度
    public static final String locFirstShowLngKey = "loc_first_show_lng";
    // 定位首次出现的纬度
    public static final String locFirstShowLatKey = "loc_first_show_lat";
    // 定位首次出现的时间
    public static final String locFirstShowTimeKey = "loc_first_show_time";
    // pin点请求的经度
    public static final String pinRequestLngKey = "pin_request_lng";
    // pin点请求的纬度
    public static final String pinRequestLatKey = "pin_request_lat";
    // pin点请求的时间
    public static final String pinRequestTimeKey = "pin_request_time";
    // pin点应答的经度
    public static final String pinResponseLngKey = "pin_response_lng";
    // pin点应答的纬度
    public static final String pinResponseLatKey = "pin_response_lat";
    // pin点应答的状态
    public static final String pinResponseStateKey = "pin_response_state";
    // pin点应答的时间
    public static final String pinResponseTimeKey = "pin_response_time";
    // 气泡展示的时间
    public static final String bubbleShowTimeKey = "bubble_show_time";
    // annotation展示的经度
    public static final String annotationUpdateLngKey = "annotation_update_lng";
    // annotation展示的纬度
    public static final String annotationUpdateLatKey = "annotation_update_lat";
    // annotation展示的时间
    public static final String annotationUpdateTimeKey = "annotation_update_time";
    // 顶部气泡展示的内容
    public static final String bubbleEtaShowContentKey = "bubble_eta_show_content";
    // 顶部ETA展示的时间
    public static final String bubbleEtaShowTimeKey = "bubble_eta_show_time";

    // location 接口的开始时间
    public static final String locationPoiRequestTimeKey = "locationpoi_request_time";
    // location 返回时间
    public static final String locationPoiResponseTimeKey = "locationpoi_response_time";
    // location 接口返回码
    public static final String locationPoiResponseCodeKey = "locationpoi_response_code";
    // productid添加时间
    public static final String addProductIdTimeKey = "add_productid_time";
    // productid
    public static final String productIdKey = "productid";

    // 上下车点结果1的经度
    public static final String pinResultLng1Key = "pin_result_lng1";
    // 上下车点结果1的纬度
    public static final String pinResultLat1Key = "pin_result_lat1";
    // 上下车点结果2的经度
    public static final String pinResultLng2Key = "pin_result_lng2";
    // 上下车点结果2的纬度
    public static final String pinResultLat2Key = "pin_result_lat2";
    // 上下车点结果3的经度
    public static final String pinResultLng3Key = "pin_result_lng3";
    // 上下车点结果3的纬度
    public static final String pinResultLat3Key = "pin_result_lat3";

    public static final String mapviewAdjustEndTimeKey = "mapview_adjust_end_time";
    public static final String mapviewAdjustCountKey = "mapview_adjust_count";

    // 地图元素展示上报完毕
    private boolean reported = false;

    /**
     * Values are boxed Long times, Double coordinates, Integer codes and the launch-type String;
     * reportEvent hands the whole map to the event, so anything put here is sent.
     */
    private Map<String, Object> attributes;

    private MapTimingTracker() {
        attributes = new HashMap<String, Object>();
    }

    /**
     * Synchronized on the class, so two threads racing on the first call still get the same
     * instance.
     */
    public static synchronized MapTimingTracker getInstance() {
        if (instance == null) {
            instance = new MapTimingTracker();
        }
        return instance;
    }

    // 标记时间
    public synchronized void markTime(String key) {
        // The time is taken and logged on every call, even when the key is already set and nothing
        // is stored, so the log can show several values while only the first is kept.
        long timestamp = System.currentTimeMillis();
        PoiLog.mapLog("Track", key + "=" + timestamp);
        if (!attributes.containsKey(key)) {
            attributes.put(key, timestamp);
        }
    }

    public synchronized void ensureInitialized() {
        if (attributes == null) {
            return;
        }
    }

    // 记录app启动的时间
    public synchronized void markAppLaunch(String launchType) {
        // Type and time are stored as a pair gated on the type; a null launchType stores null,
        // which leaves the gate open so a later call overwrites both.
        if (attributes.get(appLaunchTypeKey) == null) {
            attributes.put(appLaunchTypeKey, launchType);
            attributes.put(appLaunchTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void markMapCreate() {
        if (attributes.get(mapCreateTimeKey) == null) {
            attributes.put(mapCreateTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void markMapInitialized() {
        if (attributes.get(mapInitializeTimeKey) == null) {
            attributes.put(mapInitializeTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void markMapShow() {
        if (attributes.get(mapShowTimeKey) == null) {
            attributes.put(mapShowTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void markMapVendor(int mapVendor) {
        if (attributes.get(mapVendorKey) == null) {
            attributes.put(mapVendorKey, mapVendor);
        }
    }

    /**
     * Longitude, latitude and time are written as one group gated on the longitude key, so all
     * three always come from the same call.
     */
    public synchronized void markLocFirstShow(double lng, double lat) {
        if (attributes.get(locFirstShowLngKey) == null) {
            attributes.put(locFirstShowLngKey, lng);
            attributes.put(locFirstShowLatKey, lat);
            attributes.put(locFirstShowTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * The caller supplies the timestamp here, so it can record when the request was made rather
     * than when this method runs.
     */
    public synchronized void markPinRequest(double lng, double lat, long timestamp) {
        if (attributes.get(pinRequestLngKey) == null) {
            attributes.put(pinRequestLngKey, lng);
            attributes.put(pinRequestLatKey, lat);
            attributes.put(pinRequestTimeKey, timestamp);
        }
    }

    public synchronized void markPinResponse(double lng, double lat, int state, long timestamp) {
        if (attributes.get(pinResponseLngKey) == null) {
            attributes.put(pinResponseLngKey, lng);
            attributes.put(pinResponseLatKey, lat);
            attributes.put(pinResponseStateKey, state);
            attributes.put(pinResponseTimeKey, timestamp);
        }
    }

    // pin的结果位置
    public synchronized void markPinResult1(double lng, double lat) {
        // Gated on the latitude key, but both coordinates are written together so the pair stays
        // consistent; results 2 and 3 follow the same pattern under their own keys.
        if (attributes.get(pinResultLat1Key) == null) {
            attributes.put(pinResultLat1Key, lat);
            attributes.put(pinResultLng1Key, lng);
        }
    }

    public synchronized void markPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2Key) == null) {
            attributes.put(pinResultLat2Key, lat);
            attributes.put(pinResultLng2Key, lng);
        }
    }

    public synchronized void markPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3Key) == null) {
            attributes.put(pinResultLat3Key, lat);
            attributes.put(pinResultLng3Key, lng);
        }
    }

    public synchronized void markAnnotationUpdate(double lng, double lat, long timestamp) {
        if (attributes.get(annotationUpdateLngKey) == null) {
            attributes.put(annotationUpdateLngKey, lng);
            attributes.put(annotationUpdateLatKey, lat);
            attributes.put(annotationUpdateTimeKey, timestamp);
        }
        // Runs on every call, not just the first; after the first report it only refills -1
        // defaults, so repeated annotation updates send nothing more until reset.
        reportEvent();
    }

    public synchronized void setProductId(int productId) {
        if (attributes.get(productIdKey) == null) {
            attributes.put(productIdKey, productId);
            attributes.put(addProductIdTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Only the first error code of a round is kept, with its time; later errors are ignored even
     * if their codes differ.
     */
    public synchronized void markLocFirstError(int errCode) {
        if (attributes.get(locFirstErrCodeKey) == null) {
            attributes.put(locFirstErrCodeKey, errCode);
            attributes.put(locFirstErrTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Same first-wins rule for the location POI response code; its time key is not among the -1
     * defaults that reportEvent fills.
     */
    public synchronized void markLocationPoiResponse(int errCode) {
        if (attributes.get(locationPoiResponseCodeKey) == null) {
            attributes.put(locationPoiResponseCodeKey, errCode);
            attributes.put(locationPoiResponseTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Clears every mark, including the -1 defaults written by reportEvent, and rearms the one-shot
     * report.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    /**
     * The ten time keys below get -1 when unset so the event always carries them; coordinate, code
     * and launch keys are sent only if marked. The -1 is a boxed Integer while real times are
     * Long. The defaults stay in the map, so a mark for one of these keys after this call is
     * ignored until reset: markMapShow after the report leaves map_show_time at -1.
     */
    public synchronized void reportEvent() {
        if (attributes.get(mapCreateTimeKey) == null) {
            attributes.put(mapCreateTimeKey, -1);
        }
        if (attributes.get(mapInitializeTimeKey) == null) {
            attributes.put(mapInitializeTimeKey, -1);
        }
        if (attributes.get(locFirstShowTimeKey) == null) {
            attributes.put(locFirstShowTimeKey, -1);
        }
        if (attributes.get(mapShowTimeKey) == null) {
            attributes.put(mapShowTimeKey, -1);
        }
        if (attributes.get(pinRequestTimeKey) == null) {
            attributes.put(pinRequestTimeKey, -1);
        }
        if (attributes.get(pinResponseTimeKey) == null) {
            attributes.put(pinResponseTimeKey, -1);
        }
        if (attributes.get(annotationUpdateTimeKey) == null) {
            attributes.put(annotationUpdateTimeKey, -1);
        }
        if (attributes.get(addProductIdTimeKey) == null) {
            attributes.put(addProductIdTimeKey, -1);
        }
        if (attributes.get(locFirstErrTimeKey) == null) {
            attributes.put(locFirstErrTimeKey, -1);
        }
        if (attributes.get(internalMapInitializedTimeKey) == null) {
            attributes.put(internalMapInitializedTimeKey, -1);
        }
        // 只上报一次
        if (!reported) {
            // reported is set only after trackEvent returns, so if any step here throws, the next
            // call tries to send again.
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
