/*
 * Hands the cutout test entirely to CutoutUtils.hasAndroidCutout; it keeps no state and makes no
 * device query of its own.
 */
package com.didi.map.sdk.fullscreen.vivo;

import android.content.Context;

import com.didi.map.sdk.fullscreen.CutoutUtils;

/**
 * Extra cutout check for vivo devices whose feature query reports none: falls back to the
 * framework's built-in display cutout description.
 */
public class Heteromorphism {

    public static boolean hasCutout(Context context) {
        return CutoutUtils.hasAndroidCutout(context);
    }
}
