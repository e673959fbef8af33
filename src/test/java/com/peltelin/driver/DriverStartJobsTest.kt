/*
 * Covers driver startup helpers under Robolectric: crash logging, key-value storage mode,
 * permission init, security reporting, hybrid service config, the rebound back view, the
 * end-charge behaviour monitor, drunk report defaults and AppInfoProxy. Account uid and phone are
 * written into the account store of KVStorageService, which the log, security and app info helpers
 * read. Much of the work under test is posted to the main looper, so tests call idle before
 * asserting.
 */
package com.peltelin.driver

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.api.AccountService
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.SecurityReportService
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfo
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfoProxy
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.securityreport.SecurityReportServiceImpl
import com.didi.security.wireless.adapter.SecurityAdapter
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.foundation.inject.Injector
import com.didichuxing.foundation.spi.ServiceLoader
import com.google.gson.Gson
import com.peltelin.driver.app.third.hybrid.HybridInitConfig
import com.peltelin.driver.app.third.kvstorage.KVStorageInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor
import com.peltelin.driver.util.NavBackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverStartJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * commit writes synchronously, so helpers reading the store later in the same test see these
     * values.
     */
    private fun account(uid: String?, phone: String?) {
        KVStorageService.getInstance().getStorage(AccountService.STORE).edit()
            .putString(AccountService.KEY_UID, uid).putString(AccountService.KEY_PHONE, phone).commit()
    }

    /**
     * Runs every task already due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun logInitBuildsDefaultsAndLogsCrashes() {
        // A null uid shows up as an empty driverId in the crash text, next to phone 138.
        account(null, "138")
        LogInitHelper.init(app)
        // Init installs the default uncaught handler; calling it directly simulates a crash
        // without killing the test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = ShadowLog.getLogsForTag("Crash").single().msg
        assertTrue(crash.contains("driverId: \nphone: 138\n") && crash.contains("IllegalStateException: boom"))
        // After init, LogService writes to the Android log under the caller's tag.
        LogService.getInstance().info("T", "hi")
        assertEquals("hi", ShadowLog.getLogsForTag("T").single().msg)
    }

    @Test
    fun kvStorageModeFollowsApiLevelAndOptimizationToggle() {
        try {
            // Trace: API 29 gives mode 1 without optimization; API 30 with the toggle on gives
            // mode 2 with optimization. SDK_INT and the toggle are static, so finally sets them
            // back to 35 and off.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
            KVStorageInitHelper.init(app)
            assertEquals(1, KVStorageService.getInstance().config.mode)
            assertEquals(false, KVStorageService.getInstance().config.isOptimizeSharedPreferences)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
            Apollo.setToggle("kfdriver_preferences_optimization", true, null)
            KVStorageInitHelper.init(app)
            assertEquals(2, KVStorageService.getInstance().config.mode)
            assertEquals(true, KVStorageService.getInstance().config.isOptimizeSharedPreferences)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
            Apollo.setToggle("kfdriver_preferences_optimization", false, null)
        }
    }

    @Test
    fun permissionInitRegistersOnlineStateProviderAfterInit() {
        // Clearing first means the null check after init proves registration did not happen
        // synchronously; it is posted and only lands after idle.
        CarStatusService.getInstance().registerOnlineStateProvider(null)
        PermissionInitHelper.init(app)
        assertEquals(2, PermissionService.getInstance().config.mode)
        assertNull(CarStatusService.getInstance().onlineStateProvider)
        idle()
        assertSame(OnlineStateBusinessService.getInstance(), CarStatusService.getInstance().onlineStateProvider)
    }

    @Test
    fun securityReportsReachTheSdkWithTheAccountUid() {
        account("u1", null)
        // ServiceLoader must resolve the interface to this implementation, which the cast checks.
        val service = ServiceLoader.load(SecurityReportService::class.java).get() as SecurityReportServiceImpl
        service.init(app)
        assertTrue(SecurityAdapter.isStarted())
        assertEquals("u1", SecurityAdapter.provider().uid)
        // Flushing before reporting ensures single sees only the report below: event name,
        // payload, then the uid from the account store.
        service.reportHandler.flush()
        service.reportGrabOrder("oid=7")
        assertEquals(listOf("event_grab_order", "oid=7", "u1"), SecurityAdapter.reports().single().toList())
        service.reportHandler.flush()
        assertTrue(SecurityAdapter.reports().isEmpty())
        // Input "{}" comes back as "{}".
        assertEquals("{}", service.protectData("{}"))

        // A null context logs exactly one error under this tag instead of throwing.
        SecurityReportServiceImpl().init(null)
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("SecurityReportHelper -> ").single().type)
    }

    @Test
    fun hybridConfigHandsOutOneInstanceOfEachService() {
        val config = HybridInitConfig()
        // Each getter and provider pair returns the same instance, so every service is created
        // once per config.
        assertSame(config.getOnlineService(), config.provideOnlineService())
        assertSame(config.provideModeSettingService(), config.getModeSettingService())
    }

    @Test
    fun reboundDeepLinkShowsBackViewThatOpensTheSourceApp() {
        val nav = NavBackManager.getInstance()
        // The back link, label, source package and style are parsed into the NavBackManager
        // singleton, which later activities read.
        nav.parseIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("x://rebound?backUrl=demo%3A%2F%2Fhome&backText=Back&packageName=com.example.src&style=1")))
        // A plain activity gets no back view; only MainActivity adds one.
        assertNull(Robolectric.buildActivity(StartActivity::class.java).setup().get().findViewById(R.id.nav_back_layout))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)
        val back = content.findViewById<ViewGroup>(R.id.nav_back_layout)
        assertEquals("Back", back.findViewById<TextView>(R.id.nav_back_text).text.toString())
        // The click opens the decoded back link, limited to the source package.
        back.performClick()
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals("demo://home", opened.dataString)
        assertEquals("com.example.src", opened.`package`)

        // After reset, resuming the same MainActivity removes its back view.
        nav.reset()
        controller.pause().resume()
        assertNull(content.findViewById(R.id.nav_back_layout))
        // Without backText and packageName the link shows no back view.
        nav.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("x://rebound?backUrl=demo%3A%2F%2Fhome&style=1")))
        assertNull(Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById(R.id.nav_back_layout))
    }

    class StartActivity : Activity()

    @Test
    fun endChargeMonitorBroadcastsEachBehaviourOnceThenStops() {
        /**
         * The monitor reads thresholds from this toggle when newInstance runs; distance_a stays
         * 200 and stay_x 1.
         */
        fun policy(distanceB: Int) = Apollo.setToggle("hh_driver_going_endcharge_policy", true,
            mapOf("distance_a" to 200, "distance_b" to distanceB, "stay_x" to 1))
        /**
         * Each 0.001 degree of latitude is about 111 m from the destination at latitude 30.
         */
        fun driverAt(lat: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = 120.0 })
        fun order(id: String) = NOrderInfo().apply { mOrderId = id; mToLat = 30.0; mToLng = 120.0 }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        policy(200)
        driverAt(30.001) // about 111 m from the destination
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("o1"), 150)!!
        /**
         * A second monitor for the same order is refused, and a second argument of 250 is refused
         * while distance_b is 200.
         */
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("o1"), 150))
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("o2"), 250))
        policy(500)
        /**
         * With distance_b now 500, o3's monitor keeps the wider 500 m threshold.
         */
        val wide = EndChargeDelayBehaviorMonitor.newInstance(order("o3"), 150)!!
        driverAt(30.003) // about 334 m: away for o1 (200 m), still around for o3 (500 m)

        val behaviors = mutableListOf<Int>()
        /**
         * The receiver collects the behaviour extra of every timeout broadcast.
         */
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                behaviors += intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0)
            }
        }, IntentFilter(EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT), Context.RECEIVER_NOT_EXPORTED)
        monitor.start()
        wide.start()
        /**
         * Both the shadow main-looper clock and real time move past the one-second stay_x before
         * idle delivers the broadcasts.
         */
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        Thread.sleep(3500)
        idle()
        /**
         * At 334 m, o1 is past its 200 m threshold (away) and o3 is within 500 m (around); sorting
         * removes dependence on arrival order.
         */
        assertEquals(listOf(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE,
            EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE), behaviors.sorted())

        /**
         * Monitors register themselves as receivers, so the live ones can be listed from the
         * registered receivers.
         */
        fun monitors() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<EndChargeDelayBehaviorMonitor>()
        /**
         * An end-charge success for o1 unregisters only o1's monitor.
         */
        app.sendBroadcast(Intent("action_end_charge_success").putExtra("params_oid", "o1").setPackage(app.packageName))
        idle()
        assertEquals(listOf(wide), monitors())
        /**
         * Logout unregisters every remaining monitor.
         */
        app.sendBroadcast(Intent("didi.intent.action.loginOut_success").setPackage(app.packageName))
        idle()
        assertTrue(monitors().isEmpty())
    }

    @Test
    fun drunkReportResultFallsBackToDefaults() {
        // Trace: show_time 0 falls back to 3 seconds, and the missing content falls back to the
        // success tips string.
        val data = Gson().fromJson("""{"errno":0,"data":{"icon_url":"u","show_time":0}}""",
            DrunkReportResult::class.java).data!!
        assertEquals(3, data.showDurationInSecondOrDefault)
        assertEquals(app.getString(R.string.hh_main_drunk_report_succeed_tips), data.contentOrDefault)
    }

    @Test
    fun appInfoProxyServesTheHostAppInfoOrDefaults() {
        // Version fields set on the shadow package info are what the registered AppInfo reports.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "2.3.0"; versionCode = 230
        }
        account("u9", null)
        // A fresh proxy each time, as in a new process: it looks up the registered AppInfo once.
        val info = ReflectionHelpers.callConstructor(AppInfoProxy::class.java)
        assertEquals("2.3.0", info.versionName)
        assertEquals(230, info.versionCode)
        assertEquals("u9", info.userId)
        // With null registered for AppInfo, a fresh proxy returns defaults: null name, code 0 and
        // debug off.
        Injector.register(AppInfo::class.java, null)
        val bare = ReflectionHelpers.callConstructor(AppInfoProxy::class.java)
        assertNull(bare.versionName)
        assertEquals(0, bare.versionCode)
        assertFalse(bare.isDebugMode)
    }
}
