/*
 * Probes the vendor cutout checks of CutoutUtils under Robolectric, where no cutout is reported by
 * default and a null window is accepted.
 */
package com.didi.map.sdk.fullscreen;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class CutoutUtilsTest {

    @Test
    public void detectsCutouts() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(CutoutUtils.hasAndroidCutout(ctx));
        assertFalse(CutoutUtils.applyHuaweiCutout(ctx, null, true));
        assertFalse(CutoutUtils.hasOppoCutout(null));

        assertFalse(CutoutUtils.applyXiaomiCutout(ctx, null, false));
        // Setting ro.miui.notch to 1 turns the Xiaomi check true, and a force_black global setting
        // of 1 then turns it false again.
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertTrue(CutoutUtils.applyXiaomiCutout(ctx, null, false));
        Settings.Global.putInt(ctx.getContentResolver(), "force_black", 1);
        assertFalse(CutoutUtils.applyXiaomiCutout(ctx, null, false));
    }
}
