/*
 * Shared constants for the tracker: a version label, storage base path, device-ID key, column,
 * file and provider suffix, a charset name, numeric codes grouped in nested interfaces, database
 * and MMKV store names, bit masks and string config keys, and SP_ prefixed keys. All are
 * compile-time constants, so code using them gets the value inlined and must be recompiled when
 * one changes.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

public class TrackerConstants {
    public static final String VERSION = "CJ-1.0.0";

    public static final String BASE_PATH = "/security_tracker/";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Begins with a dot, so it can be appended straight to another name.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * A String, not an int, so it cannot be compared with the int codes below.
     */
    public static final String NONE = "-1";
    public static final String DEVICE_ID_FILE = "device_id.txt";


    public interface ChannelKinds {
        int ONE = 1;
        int TWO = 2;
    }

    /**
     * Same names and values as ChannelKinds, and both are plain ints, so the compiler cannot tell
     * them apart.
     */
    public interface ModeKinds {
        int ONE = 1;
        int TWO = 2;
    }

    public interface ProtocolCodes {
        /**
         * 0x103 is 259 in decimal.
         */
        int CODE = 0x103;
    }

    public interface LevelValues {
        int NEGATIVE_TWO_HUNDRED = -200;
        int NEGATIVE_HUNDRED = -100;
        int ZERO = 0;
        int HUNDRED = 100;
        int TWO_HUNDRED = 200;
    }

    public interface PriorityCodes {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
    }

    public interface ErrorCodes {
        int NEGATIVE_TWO = -2;
        int NEGATIVE_ONE = -1;
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }

    public interface OrderCodes {
        int NEGATIVE_ONE = -1;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }


    /**
     * Jumps from FOUR to NINE, so a range check of 0 to 4 would miss NINE.
     */
    public interface StatusCodes {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int NINE = 9;
    }

    public interface ResultCodes {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }

    public interface Limits {
        int TEN = 10;
        int THREE = 3;
        int FIVE_THOUSAND = 5000;
    }

    public interface DatabaseNames {
        String DATABASE = "security_tracker_database";
        String REQUESTS = "security_tracker_requests";
    }

    public interface MmkvNames {
        String NAME = "security_tracker_mmkv";
    }

    /**
     * Every mask is a single bit, and groups reuse bits: FLAG_A, FLAG_E, FLAG_G and FLAG_N are all
     * 0x1, and FLAG_I and FLAG_L are both 0x20.
     */
    public interface ConfigKeys {
        //bit为0
        int FLAG_A = 0x1;
        int FLAG_B = 0x100;
        int FLAG_C = 0x400;
        int FLAG_D = 0x4;
        //bit为0
        int FLAG_E = 0x1;
        /**
         * 128 is 0x80, written in decimal unlike the other masks.
         */
        int FLAG_F = 128;
        //bit为0
        int FLAG_G = 0x1;
        int FLAG_H = 0x200;
        int FLAG_I = 0x20;
        //bit为1
        int FLAG_J = 0x2;
        int FLAG_K = 0x8;
        int FLAG_L = 0x20;
        int FLAG_M = 0x40;
        //bit为0
        int FLAG_N = 0x1;
        int FLAG_O = 0x10;

        /**
         * String keys whose values are the constant names in lowercase.
         */
        String ENABLE_LOG = "enable_log";
        String ENABLE_NETWORK_CACHE = "enable_network_cache";
        String TRACKS_BIZ_CONFIG_ANDROID = "tracks_biz_config_android";
        String TRACKS_CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String OMEGA_LIMIT_COMMON = "omega_limit_common";
        String TRACKS_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
        String TRACKS_OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";
        String TRACKS_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
    }

    /**
     * Each SP_ value is the same text as its constant name.
     */
    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";

    public static final String SP_KEY_LAST_WARN_WARNING_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String SP_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
}
