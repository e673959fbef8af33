/*
 * Watches one order once the driver is near its destination. It broadcasts a behavior code if the
 * driver lingers near the destination past a time limit, or moves beyond a distance threshold.
 * newInstance checks the order, a toggle with its experiment parameters and the last known
 * location, then records the order id so a second monitor isn't created for it. start registers
 * this receiver, adds two detectors and polls the last location every three seconds, feeding the
 * distance to each detector. stop is reached only from those broadcasts; it cancels the polling
 * and unregisters.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.DistanceUtils
import com.didi.sdk.tools.utils.ScheduleUtils
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 监控司机到达目的地附近后迟迟不结束计费的行为
 *
 */
class EndChargeDelayBehaviorMonitor(private val orderIdToMonitor: String,
                                    private val destLng: Double,
                                    private val destLat: Double,
                                    private val distanceDetectThreshold: Int,
                                    private val detectDurationInMillis: Int)
                                    : BroadcastReceiver() {

    /**
     * Guards start and stop, so registration and scheduling happen once per running period and
     * stop does nothing before start.
     */
    private var started: Boolean = false

    private var futureTask: ScheduledFuture<*>? = null

    /**
     * Detectors fed the distance on each poll; each stops reacting once its own performDetect
     * returns true.
     */
    private val detectors by lazy { mutableListOf<Detector>() }

    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"

        private const val DISTANCE_DETECT_THRESHOLD = 200

        /**
         * Values carried under EXTRA_KEY_BEHAVIOR in the ACTION_END_CHARGE_BEHAVIOR_TIMEOUT
         * broadcast.
         */
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"

        /**
         * Default in seconds; newInstance multiplies it by 1000, so 180 becomes 180000 ms.
         */
        private const val DETECT_DURATION = 180
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        private const val DISTANCE_THRESHOLD = 200

        /**
         * 缓存正在监控的长调，只要发现在监控，就不再去创建新的监控对象
         */
        private val monitorOrderCache = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
        /**
         * 创建一个期望的长调监控器，并通过长调目的地监控焦虑停留
         *
         * @param order 待监控的订单信息
         */
        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int) : EndChargeDelayBehaviorMonitor? {
            if (!order.supportEndChargeMonitor()) {
                return null
            }

            val policy = ToggleManager.getInstance()
                    .getToggle("hh_driver_going_endcharge_policy")
            if (!policy.allow()) {
                return null
            }

            // distance_a caps the passed-in distance: with the default 200, a distance of 201
            // returns null while 200 passes. Each parameter falls back to its default when there
            // is no experiment.
            if (distance > (policy.getExperiment()?.getParam("distance_a", DISTANCE_THRESHOLD)
                            ?: DISTANCE_THRESHOLD)) {
                return null
            }

            // distance_b is both the eligibility radius checked below and the threshold both
            // detectors use.
            val distanceDetectThreshold = policy.getExperiment()?.getParam("distance_b", DISTANCE_THRESHOLD)
                    ?: DISTANCE_THRESHOLD

            val detectDurationInMillis = 1000 * (policy.getExperiment()
                    ?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION)

            // 司机距离目的地较远，需要先走近了才会开始判断是否能监控成功
            val locationService = LocationService.getInstance()
            val location = locationService.getLastLocation()
            // Without a last location the radius check is skipped and creation proceeds.
            if (null != location) {
                val distanceToDest = DistanceUtils
                        .getDistance(order.mToLat, order.mToLng, location.lat, location.lng).toLong()
                // Uses >=, so a driver exactly at the threshold gets no monitor; 150 m against 200
                // passes.
                if (distanceToDest >= distanceDetectThreshold) {
                    return null
                }
            }

            LogService.getInstance().info(TAG, "开启监控")

            // The cache check runs after all other checks, so a rejected order is never added; an
            // order already present gets null.
            return if (monitorOrderCache.contains(order.mOrderId)) {
                null
            } else {
                monitorOrderCache.add(order.mOrderId)
                EndChargeDelayBehaviorMonitor(order.mOrderId, order.mToLng, order.mToLat,
                        distanceDetectThreshold, detectDurationInMillis)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success", "action_order_canceled_by_driver"
                , "action_order_cancel_by_passenger"-> {
                val oid = intent.getStringExtra("params_oid")
                // Only broadcasts for this monitor's order stop it; cancellations of other orders
                // are ignored.
                if (oid != null && oid == orderIdToMonitor) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                // 监控中的订单状态变为4以外的状态时停止监控
                if (orderIdToMonitor == intent.getStringExtra("parameter_order_change_oid") &&
                                4 != intent.getIntExtra("parameter_order_change_status", 12)) {
                    // A missing status extra reads as 12, which is not 4, so a matching oid
                    // without a status also stops monitoring.
                    stop()
                }
            }

            "didi.intent.action.loginOut_success" -> stop()

            // 服务页结束时通知监控器停止监控
            "action_order_serving_activity_finished" -> stop()
        }
    }

    /**
     * 开启监控器
     */
    fun start() {
        // Repeated calls while running return here, so detectors and the task aren't duplicated.
        if (started) {
            return
        }
        // These actions are the only route to stop, so the receiver must be registered for them
        // before polling begins.
        BroadcastUtils.registerReceiver(this,
                "action_end_charge_success", "action_order_status_changed"
            , "action_order_canceled_by_driver",
                "action_order_cancel_by_passenger",
                "action_order_serving_activity_finished",
                "didi.intent.action.loginOut_success")

        started = true

        // The stay-around deadline is fixed when this detector is constructed, so its window
        // counts from start, not from newInstance.
        detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))

        // First poll after 3000 ms, then every 3000 ms. Polls with no last location feed no
        // detector, but the stay-around deadline still runs on.
        futureTask = ScheduleUtils.Companion
                .scheduleAtFixedRate({
                    val locationService = LocationService.getInstance()
                    val location = locationService.getLastLocation()
                    if (null != location) {
                        val distanceToDest = DistanceUtils
                                .getDistance(destLat, destLng, location.lat, location.lng)

                        LogService.getInstance().info(TAG, "目的地经纬度——lat：$destLat  lng：$destLng " +
                                "司机经纬度——lat：${location.lat}  lng：${location.lng}")
                        for (detector in detectors) {
                            detector.detect(distanceToDest.toLong())
                        }
                    }
                }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)

    }

    /**
     * 结束监控，该逻辑监听多种广播状态而触发；
     */
    private fun stop() {

        if (!started) {
            return
        }
        started = false

        // cancel(true) may interrupt a poll that is in progress.
        futureTask?.cancel(true)

        BroadcastUtils.unregisterReceiver(this)
    }

    /**
     * 判断是否满足异常行为的探测器
     */
    private abstract class Detector {

        /**
         * Once set, detect returns at once, so each detector notifies at most once.
         */
        private var finishFlag: Boolean = false

        fun detect(distance: Long) {
            if (finishFlag) {
                return
            }
            // A true result ends this detector whether or not it broadcast.
            if (performDetect(distance)) {
                finishFlag = true
            }
        }

        /**
         * 监测检查行为
         *
         * @return true 该行为满足，停止检测; false 该行为不满足，继续检测
         */
        protected abstract fun performDetect(distance: Long) : Boolean

        /**
         * 通知检测到的异常行为，满足某种异常行为
         *
         * @param behaviorEnum 不满足某种结束计费行为，枚举常量定义为 BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE 或
         * BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE
         */
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            // The behavior code travels as an Int extra that receivers read under
            // EXTRA_KEY_BEHAVIOR.
            BroadcastUtils.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, {
                it.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
            })
        }
    }

    /**
     * 焦虑停留在目的地附近监测器
     */
    private class StayAroundDestDetector(private val detectDurationInMillis: Int
                                         , private val distanceThreshold: Int)
        : Detector() {

        /**
         * elapsedRealtime counts time since boot, including sleep, so wall-clock changes don't
         * shift the deadline.
         */
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis

        override fun performDetect(distance: Long): Boolean {
            // Leaving the radius ends this detector silently; the stay-away detector reports that
            // case instead.
            if (distance > distanceThreshold) {
                // 满足距离终点较远，不满足焦虑停留
                return true
            }
            // With 180000 ms, a driver within 200 m at 179 s gets false and polling continues; the
            // first poll past 180 s broadcasts behavior 1.
            if (SystemClock.elapsedRealtime() <= detectEndTimePoint) {
                // 未超时，不满足焦虑停留
                return false
            }

            notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
            return true
        }

    }

    /**
     * 远离目的地监测器
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int)
        : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // Equal to the threshold counts as inside, so watching continues; the first poll
            // beyond it, such as 201 m against 200, broadcasts behavior 2 and ends.
            if (distance <= distanceThreshold) {
                return false
            }

            notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)

            return true
        }

    }

}
