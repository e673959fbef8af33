/*
 * Carries the configuration for the place-selection flow: entrance page ids, request-source names,
 * start, end and way-point pairs, callbacks, and many display switches, which callers set directly
 * on the public fields. buildParams turns only the user-related parts into request parameters,
 * taking the token and user id from GetUserInfoCallback. copy and clone make shallow copies, so a
 * copied param shares its lists, pairs and callbacks with the original.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C is the element type of the city list held in cities.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    public static final String CHANGE = "change";

    // 地址进入页面位置id
    public static final String HOMEPAGE = "homepage";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String SMALLMAPHOMEPAGE = "smallmaphomepage";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String PICKUPCONFIRM = "pickupconfirm";
    public static final String PICKUPCONFIRM_LIST = "pickupconfirm_list";
    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String INDV_PICKUP = "indvpickup";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String INDVDESTINATION = "indvdestination";
    public static final String DROP_ARIPORT = "drop_ariport";
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";

    public static final String HOME = "home";
    public static final String COMPANY = "company";
    public static final String ADDRESS = "address";
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public String is_test;
    public String is_no_cache;

    // 请求来源
    public static final String AIRPORT_DESTINATION = "airport_destination";
    public static final String BABY_CAR = "baby_car";
    public static final String BOOK = "book";
    public static final String CALL_CAR = "call_car";
    public static final String DISABLE_CAR = "disable_car";
    public static final String INTERCITY_CARPOOL = "intercity_carpool";
    public static final String PICK_AIRPORT = "pick_airport";
    public static final String PINCHECHE = "pincheche";
    public static final String YUEGANG = "yuegang";
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String BUSINESS_CAR = "business_car";
    public static final String WAYPOINT = "waypoint";

    public static final int VALUE_1_A = 1;
    public static final int VALUE_2_A = 2;
    public static final int VALUE_3_A = 3;
    public static final int VALUE_4_A = 4;

    public static final int VALUE_1_B = 1;
    public static final int VALUE_2_B = 2;
    public static final int VALUE_3_B = 3;
    public static final int VALUE_4_B = 4;

    public static final int VALUE_1_C = 1;
    public static final int VALUE_2_C = 2;
    public static final int VALUE_3_C = 3;
    public static final int VALUE_4_C = 4;
    public static final int VALUE_5 = 5;

    public static final int VALUE_1_D = 1;
    public static final int VALUE_2_D = 2;
    public static final int VALUE_1_E = 1;
    public static final int VALUE_2_E = 2;
    public static final int VALUE_1_F = 1;

    public static final int VALUE_0 = 0;
    public static final int VALUE_8 = 8;

    private static final long serialVersionUID = 1743290509223551494L;

    public String primaryId;

    public String entrancePageId;

    public ArrayList<RpcPoi> recommends;

    // 推荐上车点相关围栏信息
    public FenceInfo recFenceInfo;

    public PoiSelectPointPair startPoiAddressPair;

    public PoiSelectPointPair endPoiAddressPair;

    public int city_id;

    public String city_name;
    public String query;
    public int addressType = 1;

    public String order_type = "0";
    public String businessType = "";

    public String currentTraceId = "";

    public LocationListener managerCallback;

    public GetUserInfoCallback getUserInfoCallback;

    public SearchTextCallback searchTextCallback;

    public String textSearchSessionID = "";

    public boolean showSelectCity = true;

    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;

    public boolean showCommonAddress = true;

    /**
     * setCities stores the caller's list itself rather than a copy, so later changes to that list
     * show through getCities.
     */
    private ArrayList<C> cities;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    public String searchHint;

    public float fontScale = 0;

    public int selectTime;

    public int headerShowType;

    public int placeType = 8;

    public boolean isConfirmed = false;

    public StationInfo stationInfo;

    public boolean isShowStationInfo;

    public String mansearch;

    /**
     * Starts as an empty, non-null list, so callers can add to it without a null check.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public boolean isShowWayPointNewGuidebubble = false;

    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public String assist;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public int requestPageNum; // 请求页码

    public String requestScene;

    public String wifiInfor;

    public boolean showAddressSwitch = true;

    public boolean isSupportRespectOldMode = false;

    public int isSearch = 0;

    public String departure_time;

    public String flightNo;

    public CommonAddressControlType commonAddressControlType;

    public CommonAddressCallback commonAddressCallback;

    public boolean isShowCommonAddress = false;

    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true;      // 默认展示路况播报

    public boolean isShowCityIndexControlView = true;  // 默认展示城市检索

    public boolean isShowLocation = false;
    public boolean hideHomeCompany = false;
    public boolean isCrossCity = false;

    public boolean showAllCity = false;

    public int entranceDepartureConfirmPageType;

    public String confirmEntrancePage;

    /**
     * SOURCE retention means the compiler discards this annotation, so nothing can see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallback {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoType {
    }

    /**
     * Delegates to copy, so this never throws CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * 用于判断是否有合法出发地点
     */
    public boolean hasValidStartPoi() {
        // Needs both a non-null pair and a valid RpcPoi inside it, checked through
        // PoiSelectPointPair.hasValidPoi.
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    /**
     * 用于判断是否有合法结尾地点
     */
    public boolean hasValidEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    /**
     * Object.clone gives a shallow copy: recommends, wayPointDataPairList, cities and both point
     * pairs are the same objects in the copy, so changing them through one param changes the
     * other. If the clone call throws, the stack trace is printed and null is returned.
     */
    public PoiSelectParam copy() {
        PoiSelectParam obj = null;
        try {
            obj = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Token and user_id are each added only when the callback returns a non-empty value, so a
     * missing callback or an empty string leaves the key out. Reading the token calls getToken
     * twice.
     */
    public Map<String, Object> buildParams(Context ctx) {
        final Map<String, Object> params = buildBaseParams(ctx);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // is_search is sent only for positive values; the default 0 and any negative value leave
        // it out.
        if (isSearch > 0){
            params.put("is_search",isSearch);
        }
        return params;
    }

    /**
     * Returns "" when there is no callback; otherwise it returns whatever the callback gives,
     * which can include null or "".
     */
    public String getUserId() {
        return (getUserInfoCallback != null) ? getUserInfoCallback.getUserId() : "";
    }

    /**
     * Returns a new empty map every time, with none of this param's values in it.
     */
    public HashMap<String, Object> newParamMap() {
        return new HashMap<>();
    }

    /**
     * Has no explicit retention, so the default CLASS retention applies and the annotation is not
     * readable by reflection.
     */
    public @interface PoiSelectMarker {

    }
}
