/*
 * Gathers one driver location report into a single object: app and device state, driver identity,
 * order type, position and heading, three timestamps, ETA and EDA lists, and the driver's place on
 * a guidance line. Callers chain setters on the nested Builder, then call build(), which passes
 * the builder to the constructor to copy its fields across. The os field is the one field the
 * builder does not set, so it always stays "Android". The class has no getters or setters, and
 * toString is its only method that reads the fields.
 */
package com.didi.map.sdk.sharetrack.soso.inner.hundredsixtyrwjiv.hundredsixtyrwjiv;

import java.util.List;

/**
 * Fields are filled only through the Builder-taking constructor, and no method in the class
 * changes them afterwards.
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
     * Copies each of the 25 builder fields one to one, so the object reflects the builder's values
     * at the moment build() runs, and later setter calls on that builder leave it unchanged. A
     * null builder fails with a NullPointerException on the first read.
     */
    public UploadDriverLocParam(Builder builder) {
        this.appState = builder.appState;
        this.appPage = builder.appPage;
        this.abnormalScene = builder.abnormalScene;
        this.imei = builder.imei;
        this.token = builder.token;
        this.didiVersion = builder.didiVersion;
        this.driverPhoneNum = builder.driverPhoneNum;
        this.driverId = builder.driverId;
        this.bizType = builder.bizType;
        this.timeStampForThisDevice = builder.timeStampForThisDevice;
        this.timeStampForGetLocation = builder.timeStampForGetLocation;
        this.timeStampForGPS = builder.timeStampForGPS;
        // The lists are stored by reference, not copied, so the object, the builder and the caller
        // share one list. Adding to it after build() also changes what this object holds and
        // prints, and a null list stays null.
        this.etas = builder.etas;
        this.edas = builder.edas;
        this.directionAngle = builder.directionAngle;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.velocity = builder.velocity;
        this.accuracy = builder.accuracy;
        this.gpsSource = builder.gpsSource;
        this.routeId = builder.routeId;
        this.geoIndex = builder.geoIndex;
        this.geoDistanceM = builder.geoDistanceM;
        this.linkId = builder.linkId;
        this.mapVersion = builder.mapVersion;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field, os included. Most strings are wrapped in single
        // quotes, but appState, appPage and linkId are not, and driverId is quoted even though it
        // is a number. A list prints through its own toString, for an ArrayList for example
        // etas=[120, 300], and a null list prints as etas=null.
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
     * Setters return this so calls can be chained.
     */
    public static class Builder {
        /**
         * Unset fields keep Java defaults: null for strings and lists, and zero for numbers. An
         * untouched Builder therefore yields coordinates 0.0, 0.0 and zero timestamps.
         */
        private String appState;
        private String appPage;
        private int abnormalScene;
        private String imei;
        private String token;
        private String didiVersion;
        private String driverPhoneNum;
        private long driverId;
        private int bizType;
        private List<Integer> etas;
        private List<Integer> edas;
        private long timeStampForThisDevice;
        private long timeStampForGetLocation;
        private long timeStampForGPS;
        private float directionAngle;
        private double latitude;
        private double longitude;
        private float velocity;
        private float accuracy;
        private String gpsSource;
        private String routeId;
        private int geoIndex;
        private int geoDistanceM;
        private String linkId;
        private String mapVersion;

        /**
         * Each setter stores its value as given, with no validation or trimming, and returns the
         * same Builder. Calling a setter twice keeps only the last value.
         */
        public Builder setAppState(String appState) {
            this.appState = appState;
            return this;
        }

        public Builder setAppPage(String appPage) {
            this.appPage = appPage;
            return this;
        }

        public Builder setAbnormalScene(int abnormalScene) {
            this.abnormalScene = abnormalScene;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDidiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder setDriverPhoneNum(String driverPhoneNum) {
            this.driverPhoneNum = driverPhoneNum;
            return this;
        }

        public Builder setDriverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setBizType(int bizType) {
            this.bizType = bizType;
            return this;
        }
        /**
         * The three timestamps are independent longs, and nothing here relates them to each other
         * or checks their order.
         */
        public Builder setTimeStampForThisDevice(long timeStampForThisDevice) {
            this.timeStampForThisDevice = timeStampForThisDevice;
            return this;
        }
        public Builder setTimeStampForGetLocation(long timeStampForGetLocation) {
            this.timeStampForGetLocation = timeStampForGetLocation;
            return this;
        }

        public Builder setTimeStampForGPS(long timeStampForGPS) {
            this.timeStampForGPS = timeStampForGPS;
            return this;
        }
        /**
         * Keeps the caller's list itself rather than a copy, so every object built afterwards from
         * this builder shares it.
         */
        public Builder setEtas (List<Integer> etas) {
            this.etas = etas;
            return this;
        }
        public Builder setEdas (List<Integer> edas) {
            this.edas = edas;
            return this;
        }
        public Builder setDirectionAngle(float directionAngle) {
            this.directionAngle = directionAngle;
            return this;
        }

        /**
         * Latitude and longitude are accepted without range checks, so a value outside -90..90 or
         * -180..180 reaches the built object unchanged.
         */
        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setVelocity(float velocity) {
            this.velocity = velocity;
            return this;
        }
        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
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
         * geoIndex and geoDistanceM are plain ints with no check against the routeId set alongside
         * them.
         */
        public Builder setGeoIndex(int geoIndex) {
            this.geoIndex = geoIndex;
            return this;
        }

        public Builder setGeoDistanceM(int geoDistanceM) {
            this.geoDistanceM = geoDistanceM;
            return this;
        }

        public Builder setLinkId(String linkId) {
            this.linkId = linkId;
            return this;
        }

        /**
         * Left unset, mapVersion prints in toString as mapVersion='null', while an unset linkId
         * prints as linkId=null without quotes.
         */
        public Builder setMapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * Can be called more than once, and each call returns a new object made from the builder's
         * current values. Objects built from one builder share its etas and edas lists.
         */
        public UploadDriverLocParam build() {
            return new UploadDriverLocParam(this);
        }
    }

}
