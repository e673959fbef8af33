/*
 * Detects display cutouts per vendor by probing vendor classes through reflection, system
 * features, a global setting, system properties and a framework resource. For Huawei and Xiaomi it
 * can also add vendor window flags when force is set. Reflection failures are caught and reported
 * as false, so a missing vendor API reads as no cutout. Only the native Android check caches its
 * answer, in a static field shared by the whole process.
 */
package com.didi.map.sdk.fullscreen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.didi.map.sdk.fullscreen.vivo.Heteromorphism;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class CutoutUtils {

    private static final String LOG_TAG = "lcyUnderPCutout";

    /**
     * Passed to the vendor isFeatureSupport call in hasVivoCutout.
     */
    public static final int FEATURE_CUTOUT = 0x00000020;

    public static final int FLAG_NOTCH_PUBLIC = 0x00000008;
    // 以上原生

    private static final int FLAG_EXTRA_CUTOUT_D = 0x00010000;
    // 华为

    private static final int FLAG_EXTRA_CUTOUT_A = 0x00000200;
    /**
     * B is added only by the first addExtraFlags call in applyXiaomiCutout; applyXiaomiFlag adds
     * just A and C.
     */
    private static final int FLAG_EXTRA_CUTOUT_B = 0x00000400;
    private static final int FLAG_EXTRA_CUTOUT_C = 0x00000100;
    // 小米

    private static int cachedCutoutState = -1; // 缓存刘海屏状态

    /**
     * 判断设备是否是华为刘海屏
     *
     * @param window 当前页面的 window
     * @param force 是否同时使用刘海区域
     * @return 是否使用了华为刘海屏区域
     */
    public static boolean applyHuaweiCutout(Context context, Window window, boolean force) {
        try {
            boolean hasHuaweiHasCutout = false;
            ClassLoader cl = context.getClassLoader();
            // On devices without this class, loadClass throws and the catch below returns false.
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            hasHuaweiHasCutout = (boolean) get.invoke(HwNotchSizeUtil);
            if (hasHuaweiHasCutout) {
                log("UnderPCutoutUtils hasHuaweiHasCutout " + hasHuaweiHasCutout);
                // With force the answer depends on applying the flag: a notch plus a failed flag
                // returns false, while without force detection alone returns true.
                if (force) {
                    boolean useHuaweiHasCutout = applyHuaweiFlag(window);
                    log("UnderPCutoutUtils useHuaweiHasCutout :" + useHuaweiHasCutout);
                    return useHuaweiHasCutout;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean applyHuaweiFlag(Window window) {
        if (window == null) return false;
        // Read before the try because a null window has already returned false; getAttributes
        // itself is not guarded by the catch.
        final WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            // The vendor wrapper is built around the window's current attributes, and addHwFlags
            // is called on that wrapper; any reflection failure returns false.
            Object layoutParamsExObj = con.newInstance(attrs);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_EXTRA_CUTOUT_D);
            return true;
        } catch (Exception e) {
            log("useHuaweiHasCutout Exception e = " + e.getMessage());
            return false;
        }
    }

    /**
     * 是否有 OPPO 刘海
     */
    public static boolean hasOppoCutout(Context context) {
        if (context == null) return false;
        // Only the system feature decides the result; the property is read just for the log line.
        boolean hasOppoCutout = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (hasOppoCutout) {
            log("getOppoHasCutout heteromorphism = " + SysProps.get("ro.oppo.screen.heteromorphism"));
            return true;
        }
        return false;
    }

    /**
     * 判断有无 VIVO 刘海屏
     *
     * @return 是否有刘海屏
     */
    public static boolean hasVivoCutout(Context context) {
        try {
            boolean hasVivoCutout = false;
            ClassLoader cl = context.getClassLoader();
            Class<?> FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // If the vendor feature query says no, the Heteromorphism check below decides; an
            // exception from either query ends in false.
            hasVivoCutout = (boolean) get.invoke(FtFeature, FEATURE_CUTOUT);
            if (hasVivoCutout) return true;

            return Heteromorphism.hasCutout(context); // vivo 刘海屏的额外检测
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断设备是否为小米刘海屏
     */
    public static boolean applyXiaomiCutout(Context context, Window window, boolean force) {
        if (context == null) return false;
        // Settings.Global needs API 17, so older devices always get false here.
        if (Build.VERSION.SDK_INT >= 17) {
            // A setting of 1 returns false even when a notch property exists; an absent setting
            // counts as 0.
            boolean hasForceBlack = Settings.Global.getInt(context.getContentResolver(), "force_black", 0) == 1;
            if (hasForceBlack) {
                log("UnderPCutoutUtils hasXiaomiHasCutout force_black true");
                return false;
            }
            boolean hasXiaomiHasCutout = SysProps.has("ro.miui.notch");
            if (hasXiaomiHasCutout) {
                log("UnderPCutoutUtils hasXiaomiHasCutout " + hasXiaomiHasCutout);
                if (force) {
                    try {
                        // This first call adds A, B and C with errors only printed; the result
                        // returned comes from applyXiaomiFlag, which adds A and C again.
                        Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_EXTRA_CUTOUT_A | FLAG_EXTRA_CUTOUT_B | FLAG_EXTRA_CUTOUT_C);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    boolean useXiaomiHasCutout = applyXiaomiFlag(window);
                    log("UnderPCutoutUtils useXiaomiHasCutout :" + useXiaomiHasCutout);
                    return useXiaomiHasCutout;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 为小米刘海屏窗口添加额外 flag
     */
    private static boolean applyXiaomiFlag(Window window) {
        // A null window or a missing addExtraFlags method gives false.
        if (window == null) return false;
        try {
            Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_EXTRA_CUTOUT_A | FLAG_EXTRA_CUTOUT_C);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否有 Android 原生刘海
     */
    public static boolean hasAndroidCutout(Context context) {
        if (context == null) return false;
        // -1 means not yet checked, 0 no cutout, 1 cutout. After the first non-null call, later
        // calls skip the resource lookup; a null context returns false without caching.
        if (cachedCutoutState != -1) return cachedCutoutState >= 1;

        boolean hasNotch = false;
        try {
            Resources res = context.getResources();
            // getIdentifier returns 0 when the resource is absent, which leaves hasNotch false.
            int resId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            if (resId > 0) {
                String spec = res.getString(resId);

                // Any non-empty cutout spec string counts as a notch; an empty string means none.
                if (spec != null && !TextUtils.isEmpty(spec)) {
                    hasNotch = true;
                }
            }
        } catch (Throwable e) {
            // 识别失败按无刘海处理
        }

        // A failed lookup is also cached as 0, so it is not retried later in the process.
        cachedCutoutState = (hasNotch ? 1 : 0);
        return cachedCutoutState >= 1;
    }

    /**
     * Debug-level logging under the class tag.
     */
    private static void log(String log) {
        Log.d(LOG_TAG, log);
    }
}
