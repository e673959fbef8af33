/*
 * Robolectric tests for foundation helpers. They cover an orientation sensor listener singleton
 * that smooths azimuth and rotates it in landscape, map vendor resolution by application package
 * and remote toggles, minute-second formatting, and TTS bridge task ids. They also cover the
 * camera permission grant and deny dialog flow and small extension helpers for strings, colours
 * and ViewModels. The sensor test relies on the listener registering with SensorManager only while
 * it has callbacks. It also relies on getInstance after release giving a listener that can
 * register again.
 */
package com.didi.sdk.foundation

import android.content.ContextWrapper
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.common.hundredsixtyrwjiv.OrientationCallback
import com.didi.common.hundredsixtyrwjiv.OrientationSensorListener
import com.didi.common.map.MapVendor
import com.didi.common.vendor.MapVendorUtil
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.foundation.map.R
import com.didi.sdk.foundation.map.hundredsixtyrwjiv.TimeUtil
import com.didi.sdk.foundation.msg_audio_player.SpiDepsApi
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.permission.request.PermissionRequests
import com.didi.sdk.foundation.tools.ExtFunctionUtil
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class FoundationJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun compassAzimuthIsSmoothedAndRotatedInLandscape() {
        // Adds an orientation sensor to the shadow manager so the listener has a sensor to
        // subscribe to.
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        val listener = OrientationSensorListener.getInstance(app)
        val got = mutableListOf<Float>()
        val callback = OrientationCallback { azimuth, _, _ -> got += azimuth }
        // Adding the first callback is what registers the listener with SensorManager.
        listener.addListener(callback)
        assertTrue(shadowOf(sensorManager).hasListener(listener))
        // Three readings produce a single callback, and its value 105 equals the mean of 100 and
        // 110.
        for (azimuth in floatArrayOf(100f, 0f, 110f)) {
            listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(azimuth, 1f, 2f)).build())
        }
        assertEquals(listOf(105f), got)
        // In landscape, with a screen orientation of 90 reported, a later reading of 110 comes out
        // as 17.5.
        RuntimeEnvironment.setQualifiers("+land")
        listener.onOrientationChanged(90)
        listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(110f, 1f, 2f)).build())
        assertEquals(17.5f, got.last())
        // Removing the last callback unregisters the listener from SensorManager.
        listener.removeListener(callback)
        assertFalse(shadowOf(sensorManager).hasListener(listener))
        // After release, getInstance yields a listener that registers again on its first callback.
        // It is released at the end so later tests start unregistered.
        listener.release()
        val again = OrientationSensorListener.getInstance(app)
        again.addListener(callback)
        assertTrue(shadowOf(sensorManager).hasListener(again))
        again.release()
    }

    /**
     * Wraps the application so that only getApplicationContext() reports the given package name,
     * which is what the resolver reads.
     */
    private fun inPackage(name: String) = object : ContextWrapper(app) {
        override fun getApplicationContext() = object : ContextWrapper(app) {
            override fun getPackageName() = name
        }
    }

    @Test
    fun mapVendorFollowsPackageAndToggles() {
        // The outcome depends on the package name. Some packages override the requested vendor,
        // others pass it through, and some map it to a different vendor.
        assertEquals(MapVendor.GOOGLE, MapVendorUtil.resolveMapVendor(MapVendor.DIDI, inPackage("com.app99.driver")))
        assertEquals(MapVendor.GOOGLE, MapVendorUtil.resolveMapVendor(MapVendor.GOOGLE, inPackage("com.huaxiaozhu.rider")))
        assertEquals(MapVendor.DIDI, MapVendorUtil.resolveMapVendor(MapVendor.TENCENT, inPackage("com.huaxiaozhu.rider")))
        // Turning on the new-map-type toggle changes what a driver package resolves to.
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null)
        assertEquals(MapVendor.TENCENT, MapVendorUtil.resolveMapVendor(MapVendor.DIDI, inPackage("com.huaxiaozhu.driver")))
        assertEquals(MapVendor.GOOGLE, MapVendorUtil.resolveMapVendor(MapVendor.DIDI, inPackage("a.didiglobal.b")))
        // DMAP_ONLY comes back unchanged for an unknown package.
        assertEquals(MapVendor.DMAP_ONLY, MapVendorUtil.resolveMapVendor(MapVendor.DMAP_ONLY, inPackage("x.y")))
        // With the navi-feature toggle off the feature string is empty. Once the toggle is on, the
        // string is read from its NAVI_FEATURE parameter.
        assertEquals("", MapVendorUtil.getNaviFeature())
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true, mapOf("NAVI_FEATURE" to "f1"))
        assertEquals("f1", MapVendorUtil.getNaviFeature())
        assertTrue(MapVendorUtil.isHawaiiGoogleTileEnabled(inPackage("com.huaxiaozhu.rider")))
    }

    @Test
    fun minutesAndSecondsDropWholeHours() {
        // A positional format resource, with minutes as the first argument and seconds as the
        // second.
        assertEquals("%1\$d分%2\$d秒", app.getString(R.string.common_txt_minute_second))
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds; the hour is dropped, leaving 2 and 5.
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(3725))
        // Negative input yields zero in both fields.
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-5))
    }

    @Test
    fun ttsAndDriverUrlBridge() {
        val listener = object : TTServiceProvider.Listener {}
        // Each play call returns a positive task id that grows with each call, whichever entry
        // point is used. cancelTtsTask takes such an id.
        val first = SpiDepsApi.playTtsFromDmc(byteArrayOf(1), 1, listener, "m1", null)
        val second = SpiDepsApi.playTtsFromTrip(byteArrayOf(2), 5, listener, "m2", "x")
        assertTrue(first > 0 && second > first)
        SpiDepsApi.cancelTtsTask(second)
        // The bridge hands back the same driver API base address that the home module uses.
        assertEquals("https://api.fleetcloud.example/biz-api/v1/driver/", SpiDepsApi.getApiV1DriverUrl())
    }

    @Test
    fun cameraPermissionGrantAndDenyFlow() {
        // Each camera use carries its own settings: the H5 take-picture one has request code 0 and
        // is compulsive, while the face-verify one is not.
        val camera = CameraPermission.get()
        val permission = camera.getOnH5TakePic()
        assertEquals(0, permission.requestCode)
        assertTrue(permission.isCompulsive)
        assertFalse(camera.getOnFaceVerify().isCompulsive)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        val callback = object : RequestCallback {
            override fun onGranted(permission: Permission) { results += "granted" }
            override fun onDenied(permission: Permission) { results += "denied" }
        }
        // Registers the callback and the two dialog texts for this permission before the flow
        // below runs.
        PermissionRequests.setRequest(permission, callback, "info", "settings")
        camera.performShowPermissionRequestDesc(activity, camera.getOnScanCode())
        // The first denial opens a dialog. Its negative button ends in onDenied, which the
        // callback records after the earlier onGranted.
        camera.handlePermissionDenied(activity, callback, permission)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("granted", "denied"), results)
        // A second denial's dialog, answered with the positive button, instead opens the
        // application details settings for this package.
        camera.handlePermissionDenied(activity, callback, permission)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    /**
     * A ViewModel without state, used only to check instance reuse.
     */
    class Vm : ViewModel()

    @Test
    fun resourceColourAndViewModelHelpers() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        with(ExtFunctionUtil()) {
            // Resource id 0 gives an empty string instead of throwing, while a real id resolves to
            // its text.
            assertEquals("", 0.getAsString())
            assertEquals(app.getString(com.didi.sdk.foundation.permission.R.string.go_open),
                com.didi.sdk.foundation.permission.R.string.go_open.getAsString())
            // A hex colour parses to ARGB with full alpha. An unparsable string returns the
            // supplied default, here 7.
            assertEquals(0xFFFF0000.toInt(), "#FF0000".parseAsColor())
            assertEquals(7, "bad".parseAsColor(7))
            // Two lookups on the same owner return the same instance, because the ViewModelStore
            // keeps one per key.
            assertSame(getViewModel<Vm>(owner), getViewModel<Vm>(owner))
        }
    }
}
