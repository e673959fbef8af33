/*
 * Checks AudioRecordListenerDispatcher in two ways: doInit and deInit each touch the
 * travel-serving registration exactly once, and recorder events fan out to the registered upload,
 * duration, state and login listeners in order. The dispatcher takes four suppliers of business
 * managers. Only the order-serving one yields a manager here, and the others return null, which
 * init and deInit must tolerate. Listeners read AudioRecordContext.recordStateMonitor, so the
 * dispatcher has to update it before notifying them.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener.SimpleRecord
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioRecordTest {

    @Test
    fun eventsFanOutAndInitPairsTheRegistrations() {
        // Counts registrations at index 0 and unregistrations at index 1.
        val travel = IntArray(2)
        val orders = object : BizOrderServingManager {
            override fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) { travel[0]++ }
            override fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) { travel[1]++ }
            override fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {}
            override fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {}
        }
        // Only the third supplier yields a manager, so this passes only if null managers are
        // skipped.
        val d = AudioRecordListenerDispatcher({ null }, { null }, { orders }, { null })
        d.doInit()
        // Expects one register and one unregister, so init and deInit stay paired.
        d.deInit()
        assertEquals(listOf(1, 1), travel.toList())

        val got = mutableListOf<Any>()
        val monitor = AudioRecordContext.recordStateMonitor
        d.registerAudioUploadListener(object : AudioRecordUploadListener {
            override fun onUploadSuccess(record: SimpleRecord) { got += record }
            override fun onUploadFail(record: SimpleRecord, errNo: Int, throwable: Throwable?) { got += errNo }
        })
        d.registerRecordDurationListener(object : AudioRecordDurationListener {
            override fun onAudioRecordDurationChanged(duration: Int) { got += duration }
        })
        d.registerRecordStateListener(object : AudioRecordStateListener {
            override fun onAudioRecordStart() { got += "recording:${monitor.isRecording}" }
            override fun onAudioRecordResume() {}
            override fun onAudioRecordPause() {}
            override fun onAudioRecordStop() {}
        })
        d.registerLoginStateChangedListener(object : LoginStateChangedListener {
            override fun onLoginStateChanged(isLogin: Boolean) { got += "login:${monitor.isLogin}" }
        })
        // The RecordResult fields are handed on as a SimpleRecord that compares equal by value.
        val rr = RecordResult("/a.m4a", listOf("o1"), 1, 2, 1000, 10, null)
        // Success passes the whole record, failure only its error number 7, and a tick its
        // duration 3.
        d.onSuccess(rr)
        d.onFail(rr, 7, null)
        d.onTimeTick(3)
        // onStop reaches no recording listener. onStart reports recording as true, so the monitor
        // is set before listeners run.
        d.onStop()
        d.onStart()
        // The login change is also logged as an analytics event with id audio_record_login_state
        // and attribute login set to true, read back from the SDK's recorded list.
        d.onLoginStateChanged(true)
        assertEquals(listOf(SimpleRecord("/a.m4a", listOf("o1"), 1, 2, 1000, 10, null), 7, 3, "recording:true", "login:true"), got)
        val event = OmegaSDK.recorded().last()
        assertEquals("audio_record_login_state" to true, event.eventId to event.attrs["login"])
    }
}
