package com.didi.map.sdk.sharetrack.soso.inner.hundredsixtyrwjiv.hundredsixtyrwjiv;

import java.util.List;

/**
 * Fields sent when uploading the driver's location. Instances are filled only through Builder, and
 * no field changes after construction.
 */
public class UploadDriverLocParam {

    /**
     * 上传——司机位置信息接口包括的字段
     */
    private String os = "Android";          // 操作系统
    private String appState;        // 应用的状态，
    private String appPage;     // 司机所在页面
    private int abnormalScene;  // 异常场景码
    private String imei;        // 设备的唯一标识
    private String token;
    private String didiVersion; // app版本号
    private String driverPhoneNum; //司机手机号
    private long driverId;      //司机id
    private int bizType;        //订单类型ID
    /**
     * Per-destination lists. The list object passed to the builder is stored as is, not copied, so
     * later changes to it show up here.
     */
    private List<Integer> etas; //司机到最近终点的ETA
    private List<Integer> edas; //司机到最近终点的EDA
    private long timeStampForThisDevice;//本条消息的发送端时间
    private long timeStampForGetLocation;  //定位时间戳
    private long timeStampForGPS;    //GPS时间戳
    private float directionAngle;     //朝向角
    private double latitude;          //纬度
    private double longitude;         //经度
    private float velocity;           //速度
    private float accuracy;           //定位精度
    private String gpsSource;         //gps来源
    private String routeId;           //司机所在的引导线id
    private int geoIndex;             //司机位置在引导线上的索引位置
    private int geoDistanceM;         //司机位置在引导线上的投影距离
    private String linkId;
    private String mapVersion;        // 地图版本号

    /**
     * Copies the builder's current values. Anything never set keeps Java defaults: 0 for numbers,
     * null for strings and lists. A null builder throws NullPointerException.
     */
    public UploadDriverLocParam(Builder builder) {
        this.appState = builder.appState;
        this.appPage = builder.appPageBuilder;
        this.abnormalScene = builder.abnormalSceneBuilder;
        this.imei = builder.imei;
        this.token = builder.tokenBuilder;
        this.didiVersion = builder.didiVersionBuilder;
        this.driverPhoneNum = builder.driverPhoneNumBuilder;
        this.driverId = builder.driverIdBuilder;
        this.bizType = builder.bizTypeBuilder;
        this.timeStampForThisDevice = builder.timeStampForThisDevice;
        this.timeStampForGetLocation = builder.timeStampForGetLocationBuilder;
        // The GPS timestamp lives in the builder field edasBuilderTs, which setTimeStampForGPS
        // writes. It has nothing to do with edas.
        this.timeStampForGPS = builder.edasBuilderTs;
        this.etas = builder.etas;
        this.edas = builder.edas;
        this.directionAngle = builder.directionAngleBuilder;
        this.latitude = builder.latitudeBuilder;
        this.longitude = builder.longitude;
        this.velocity = builder.velocityBuilder;
        this.accuracy = builder.accuracyBuilder2;
        this.gpsSource = builder.gpsSource;
        this.routeId = builder.routeId;
        // geoIndex comes from routeIdBuilder, which setGeoIndex writes. It is not taken from
        // routeId.
        this.geoIndex = builder.routeIdBuilder;
        // geoDistanceM comes from geoIndexBuilder, which setGeoDistanceM writes.
        this.geoDistanceM = builder.geoIndexBuilder;
        this.linkId = builder.linkIdBuilder;
        this.mapVersion = builder.mapVersion;
    }

    /**
     * Prints every field, including token, imei, phone number and driver id. Note that driverId is
     * quoted even though it is a long, while appState, appPage and linkId are not quoted.
     */
    @Override
    public String toString() {
        return "UploadDriverLocParam{" +
                "os='" + os + '\'' +
                ", appState=" + appState +
                ", appPage=" + appPage +
                ", abnormalScene=" + abnormalScene +
                ", imei='" + imei + '\'' +
                ", token='" + token + '\'' +
                ", didiVersion='" + didiVersion + '\'' +
                ", driverPhoneNum='" + driverPhoneNum + '\'' +
                ", driverId='" + driverId + '\'' +
                ", bizType=" + bizType +
                ", etas=" + etas +
                ", edas=" + edas +
                ", timeStampForThisDevice=" + timeStampForThisDevice +
                ", timeStampForGetLocation=" + timeStampForGetLocation +
                ", timeStampForGPS=" + timeStampForGPS +
                ", directionAngle=" + directionAngle +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", velocity=" + velocity +
                ", accuracy=" + accuracy +
                ", gpsSource='" + gpsSource + '\'' +
                ", routeId='" + routeId + '\'' +
                ", geoIndex=" + geoIndex +
                ", geoDistanceM=" + geoDistanceM +
                ", linkId=" + linkId +
                ", mapVersion='" + mapVersion + '\'' +
                '}';
    }

    /**
     * Setters return this so calls can be chained. Builder field names do not always match the
     * field they feed, so follow the setter name rather than the builder field name.
     */
    public static class Builder {
        private String appState;
        private String appPageBuilder;
        private int abnormalSceneBuilder;
        private String imei;
        private String tokenBuilder;
        private String didiVersionBuilder;
        private String driverPhoneNumBuilder;
        private long driverIdBuilder;
        private int bizTypeBuilder;
        private List<Integer> etas;
        private List<Integer> edas;
        private long timeStampForThisDevice;
        private long timeStampForGetLocationBuilder;
        private long edasBuilderTs;
        private float directionAngleBuilder;
        private double latitudeBuilder;
        private double longitude;
        private float velocityBuilder;
        private float accuracyBuilder2;
        private String gpsSource;
        private String routeId;
        private int routeIdBuilder;
        private int geoIndexBuilder;
        private String linkIdBuilder;
        private String mapVersion;

        public Builder setAppState(String appState) {
            this.appState = appState;
            return this;
        }

        public Builder setAppPage(String appPageBuilder) {
            this.appPageBuilder = appPageBuilder;
            return this;
        }

        public Builder setAbnormalScene(int abnormalSceneBuilder) {
            this.abnormalSceneBuilder = abnormalSceneBuilder;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder setToken(String tokenBuilder) {
            this.tokenBuilder = tokenBuilder;
            return this;
        }

        public Builder setDidiVersion(String didiVersionBuilder) {
            this.didiVersionBuilder = didiVersionBuilder;
            return this;
        }

        public Builder setDriverPhoneNum(String driverPhoneNumBuilder) {
            this.driverPhoneNumBuilder = driverPhoneNumBuilder;
            return this;
        }

        public Builder setDriverId(long driverIdBuilder) {
            this.driverIdBuilder = driverIdBuilder;
            return this;
        }

        public Builder setBizType(int bizTypeBuilder) {
            this.bizTypeBuilder = bizTypeBuilder;
            return this;
        }
        public Builder setTimeStampForThisDevice(long timeStampForThisDevice) {
            this.timeStampForThisDevice = timeStampForThisDevice;
            return this;
        }
        public Builder setTimeStampForGetLocation(long timeStampForGetLocationBuilder) {
            this.timeStampForGetLocationBuilder = timeStampForGetLocationBuilder;
            return this;
        }

        /**
         * Stores into edasBuilderTs, which the constructor copies to timeStampForGPS.
         */
        public Builder setTimeStampForGPS(long edasBuilderTs) {
            this.edasBuilderTs = edasBuilderTs;
            return this;
        }
        /**
         * The list is kept by reference, and null is accepted.
         */
        public Builder setEtas (List<Integer> etas) {
            this.etas = etas;
            return this;
        }
        public Builder setEdas (List<Integer> edas) {
            this.edas = edas;
            return this;
        }
        public Builder setDirectionAngle(float directionAngleBuilder) {
            this.directionAngleBuilder = directionAngleBuilder;
            return this;
        }

        public Builder setLatitude(double latitudeBuilder) {
            this.latitudeBuilder = latitudeBuilder;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setVelocity(float velocityBuilder) {
            this.velocityBuilder = velocityBuilder;
            return this;
        }
        public Builder setAccuracy(float accuracyBuilder2) {
            this.accuracyBuilder2 = accuracyBuilder2;
            return this;
        }

        public Builder setGpsSource(String gpsSource) {
            this.gpsSource = gpsSource;
            return this;
        }

        public Builder setRouteId(String routeId) {
            this.routeId = routeId;
            return this;
        }

        /**
         * Stores into routeIdBuilder, which the constructor copies to geoIndex.
         */
        public Builder setGeoIndex(int routeIdBuilder) {
            this.routeIdBuilder = routeIdBuilder;
            return this;
        }

        /**
         * Stores into geoIndexBuilder, which the constructor copies to geoDistanceM.
         */
        public Builder setGeoDistanceM(int geoIndexBuilder) {
            this.geoIndexBuilder = geoIndexBuilder;
            return this;
        }

        public Builder setLinkId(String linkIdBuilder) {
            this.linkIdBuilder = linkIdBuilder;
            return this;
        }

        public Builder setMapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * Each call makes a new object from the current values, so the builder can be reused.
         * Lists set on it are shared between the builds.
         */
        public UploadDriverLocParam build() {
            return new UploadDriverLocParam(this);
        }
    }

}
