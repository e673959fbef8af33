/*
 * Receives callbacks from the recorder, the uploader and the business managers for login, online
 * state, orders and TTS. For most events it first updates the shared state monitor and tracker in
 * AudioRecordContext, then forwards the event to a separate set of listeners kept for that event
 * type. The class implements every upstream listener interface itself, so `doInit` registers one
 * instance with each manager and `deInit` removes it; call the two in pairs. `doInit` does not
 * register with the recorder or the uploader. Every dispatch loops over an ArrayList copy of the
 * set, so a listener may register or unregister during a callback without breaking the loop.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader.UploadListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.DurationChangedListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.OnErrorListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.RecordListener
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections

/**
 * The element type is nullable, which is why every dispatch loop calls listeners through `?.`. The
 * register methods only accept non-null listeners, so this class itself never adds a null.
 */
private typealias SafeSet<T> = MutableSet<T?>

/**
 * 录音相关监听回调分发器
 */
class AudioRecordListenerDispatcher(
    private val acquirePassportManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?,
    private val acquireOnlineStateManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?,
    private val acquireOrderServingManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?,
    private val acquireTtsService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService?
) :
    UploadListener,
    RecordListener,
    OnErrorListener,
    DurationChangedListener,
    OnlineStateChangedListener,
    TtsListener,
    OrderOrStateChangedListener,
    TravelServingStateChangedListener,
    LoginStateChangedListener {

    // Each set is a synchronized HashSet created on first access. `ArrayList(set)` copies through
    // the wrapper's synchronized `toArray`, so the copy is taken atomically. Because the set is a
    // HashSet, registering the same listener twice keeps one entry and it gets one callback. A
    // single unregister then removes it, and the call order among listeners is not defined.
    private val micPermissionChangedListeners: SafeSet<MicPermissionCheckCallback> by
    lazy { Collections.synchronizedSet(HashSet<MicPermissionCheckCallback?>()) }

    private val loginStateListeners: SafeSet<LoginStateChangedListener> by
    lazy { Collections.synchronizedSet(HashSet<LoginStateChangedListener?>()) }

    private val onlineStateListeners: SafeSet<OnlineStateChangedListener> by
    lazy { Collections.synchronizedSet(HashSet<OnlineStateChangedListener?>()) }

    private val orderOrStateListeners: SafeSet<OrderOrStateChangedListener> by
    lazy { Collections.synchronizedSet(HashSet<OrderOrStateChangedListener?>()) }

    private val recordStateListeners: SafeSet<AudioRecordStateListener> by
    lazy { Collections.synchronizedSet(HashSet<AudioRecordStateListener?>()) }

    private val recordErrorListeners: SafeSet<AudioRecordErrorListener> by
    lazy { Collections.synchronizedSet(HashSet<AudioRecordErrorListener?>()) }

    private val recordDurationListeners: SafeSet<AudioRecordDurationListener> by
    lazy { Collections.synchronizedSet(HashSet<AudioRecordDurationListener?>()) }

    private val audioUploadListeners: SafeSet<AudioRecordUploadListener> by
    lazy { Collections.synchronizedSet(HashSet<AudioRecordUploadListener?>()) }

    private val travelServingListeners: SafeSet<TravelServingStateChangedListener> by
    lazy { Collections.synchronizedSet(HashSet<TravelServingStateChangedListener?>()) }

    // Uses the same pattern as the sets above: created lazily, synchronized, and de-duplicated by
    // equals/hashCode.
    private val ttsListeners: SafeSet<TtsListener> by lazy { Collections.synchronizedSet(HashSet<TtsListener?>()) }

    // Each acquire lambda is called at this moment. A manager that returns null is skipped and not
    // retried, so its events never reach this dispatcher unless `doInit` runs again. The
    // order-serving manager is fetched twice because it takes two separate listener registrations.
    fun doInit() {
        acquirePassportManager()?.registerLoginStateChangedListener(this)
        acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        acquireTtsService()?.registerTtsListener(this)
    }

    // The lambdas are called again instead of reusing the managers captured in `doInit`. If a
    // lambda now returns null or a different manager, the earlier registration stays in place. The
    // local listener sets are not cleared here.
    fun deInit() {
        acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        acquireTtsService()?.unregisterTtsListener(this)
    }

    // Every register and unregister method follows this shape: log, then add to or remove from the
    // matching set. Removing a listener that was never added does nothing.
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners.remove(listener)
    }

    // The state monitor is told before any listener is called. Start and resume both map to
    // `onRecording`; pause and stop both map to `onNotRecording`. Listeners still receive four
    // distinct callbacks.
    override fun onStart() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordContext.recordStateMonitor.onRecording()
        ArrayList(recordStateListeners).forEach { it?.onAudioRecordStart() }
    }

    override fun onResume() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordContext.recordStateMonitor.onRecording()
        ArrayList(recordStateListeners).forEach { it?.onAudioRecordResume() }
    }

    override fun onPause() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordContext.recordStateMonitor.onNotRecording()
        ArrayList(recordStateListeners).forEach { it?.onAudioRecordPause() }
    }

    override fun onStop() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordContext.recordStateMonitor.onNotRecording()
        ArrayList(recordStateListeners).forEach { it?.onAudioRecordStop() }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    // A start error also marks the monitor as not recording. Only error listeners are notified, so
    // record-state listeners get no `onAudioRecordStop` for this case.
    override fun onError(errCode: Int) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        AudioRecordContext.recordStateMonitor.onNotRecording()
        ArrayList(recordErrorListeners).forEach { listener -> listener?.onAudioRecordError(errCode) }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    // Unlike the other recorder events, this one is neither logged nor passed to the monitor. The
    // duration is forwarded unchanged.
    override fun onTimeTick(duration: Int) {
        ArrayList(recordDurationListeners).forEach { it?.onAudioRecordDurationChanged(duration) }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.remove(listener)
    }

    // These two methods are public triggers rather than upstream interface callbacks. Granted maps
    // to the monitor's `onAvailable` and denied to `onUnavailable`, the same calls made when going
    // online or offline. The tracker records true or false before listeners run.
    fun notifyMicPermissionGranted() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        AudioRecordContext.recordStateMonitor.onAvailable()
        AudioRecordContext.tracker.trackMicPermission(true)
        ArrayList(micPermissionChangedListeners).forEach { it?.onMicPermissionGranted() }
    }

    fun notifyMicPermissionDenied() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordContext.recordStateMonitor.onUnavailable()
        AudioRecordContext.tracker.trackMicPermission(false)
        ArrayList(micPermissionChangedListeners).forEach { it?.onMicPermissionDenied() }
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    // The tracker receives the full RecordResult, while listeners receive the reduced
    // SimpleRecord. `convert2Simple` runs inside the loop, so with three listeners three separate
    // SimpleRecord objects are built.
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        AudioRecordContext.tracker.trackUploadSuccess(recordResult)
        ArrayList(audioUploadListeners).forEach {
            it?.onUploadSuccess(convert2Simple(recordResult))
        }
    }

    // `errNo` and a possibly null `throwable` are passed unchanged to both the tracker and every
    // listener.
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        AudioRecordContext.tracker.trackUploadFail(recordResult, errNo, throwable)
        ArrayList(audioUploadListeners).forEach {
            it?.onUploadFail(convert2Simple(recordResult), errNo, throwable)
        }
    }

    // Copies seven fields positionally into SimpleRecord. The argument order here must match that
    // constructor's parameter order. Swapping two fields of the same type would still compile but
    // would report wrong values.
    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(
            result.filePath,
            result.orderIds,
            result.startTime,
            result.endTime,
            result.duration,
            result.fileSize,
            result.uploadUrl
        )
    }

    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    // For example, `isLogin = false` logs "已登出", calls `onLogout` on the monitor, tracks false,
    // then forwards false to every listener.
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> " + if (isLogin) "已登录" else "已登出")
        AudioRecordContext.recordStateMonitor.run { if (isLogin) onLogin() else onLogout() }
        AudioRecordContext.tracker.trackLoginState(isLogin)
        ArrayList(loginStateListeners).forEach { it?.onLoginStateChanged(isLogin) }
    }

    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    // `triggeredBySetOnline` only changes the log wording and is passed on to the tracker and
    // listeners. For example, `(false, true)` logs "手动收车成功" and calls `onUnavailable`. The monitor
    // call depends on `isOnline` alone.
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AudioRecordContext.logger.info(
            "AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功"
        )
        AudioRecordContext.recordStateMonitor.run { if (isOnline) onAvailable() else onUnavailable() }
        AudioRecordContext.tracker.trackOnlineState(isOnline, triggeredBySetOnline)
        ArrayList(onlineStateListeners).forEach {
            it?.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    // This event is logged by `orderId` and forwarded as is. It does not touch the monitor or the
    // tracker.
    override fun onOrderOrStateChanged(order: BizOrder) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        ArrayList(orderOrStateListeners).forEach { it?.onOrderOrStateChanged(order) }
    }

    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        travelServingListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        travelServingListeners.remove(listener)
    }

    // Travel begin and end are mirrored to the monitor before listeners. These listeners are kept
    // apart from the order-or-state listeners, even though both come from the order-serving
    // manager.
    override fun onTravelBegin() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordContext.recordStateMonitor.onTravelBegin()
        ArrayList(travelServingListeners).forEach { it?.onTravelBegin() }
    }

    override fun onTravelEnd() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordContext.recordStateMonitor.onTravelEnd()
        ArrayList(travelServingListeners).forEach { it?.onTravelEnd() }
    }

    fun registerTtsListener(listener: TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    // TTS events are neither logged nor sent to the monitor. `ttsData` may be null, and `len` is
    // forwarded without being checked against the array size.
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        ArrayList(ttsListeners).forEach {
            it?.onTtsStart(
                taskId, ttsData, len
            )
        }
    }

    // Only the task id is forwarded; listeners must match it to the `taskId` received earlier in
    // `onTtsStart`.
    override fun onTtsStop(taskId: Int) {
        ArrayList(ttsListeners).forEach { it?.onTtsStop(taskId) }
    }
}
