/*
 * Tests the push stack on an in-process transport. Typed listeners decode payloads, and inbound
 * frames reach start, DMC and common listeners and broadcasts. A kick triggers a ticket refresh
 * and reconnect, and push-id upload params merge the session extras. DmcSeven, DmcEight and
 * CommonNine are created by the service loader and write into the shared got queue. tearDown
 * clears that queue together with the proxy, the base-URL property and the mock server.
 * PushTransport.get() lets tests inject frames by message type.
 */
package com.didi.sdk.foundation.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.messaging.CommonDiPushListener
import com.didi.sdk.business.api.messaging.DmcDiPushListener
import com.didi.sdk.business.api.messaging.MessageService
import com.didi.sdk.business.api.messaging.MessageServiceProxy
import com.didi.sdk.business.api.messaging.OnStartPushListener
import com.didi.sdk.business.api.messaging.PushConfig
import com.didi.sdk.business.api.messaging.PushService
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.connection.PushTransport
import com.didi.sdk.foundation.push.didi.listener.MapDiPushListener
import com.didi.sdk.foundation.push.didi.listener.hundredsixtyrwjiv.BroadOrderPushListener
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The JSON body type the DMC listeners decode, so {"a":3} becomes Body(a=3).
 */
data class Body(val a: Int)

// Found through src/test/resources/META-INF/services.
class DmcSeven : DmcDiPushListener<Body> {
    /**
     * Targets DMC type 7 only. The expected output has no dmc8, so a type 7 message never reaches
     * the type 8 listener.
     */
    override fun getTargetMsgTypes() = intArrayOf(7)
    override fun onReceived(dmcMsg: DmcMsg<Body>) { PushTest.got += "dmc7:${dmcMsg.body}" }
}

class DmcEight : DmcDiPushListener<Body> {
    override fun getTargetMsgTypes() = intArrayOf(8)
    override fun onReceived(dmcMsg: DmcMsg<Body>) { PushTest.got += "dmc8" }
}

class CommonNine : CommonDiPushListener {
    override fun getTargetMsgType() = 9
    override fun onReceived(msg: String?) { PushTest.got += "common:$msg" }
}

@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        /**
         * Shared with the listener classes above because the service loader creates them and they
         * cannot be handed a test instance. A blocking queue also lets tests wait with poll.
         */
        val got = LinkedBlockingQueue<String>()
    }

    private val proxy = MessageServiceProxy.getInstance()
    private val link = PushTransport.get()
    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val recorder = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, i: Intent?) { got += i!!.action!! }
    }

    @Before // the app's start has already started the push
    fun stopAppPush() = proxy.release()

    @After
    fun tearDown() {
        proxy.release()
        System.clearProperty("driver.net.base")
        server.shutdown()
        got.clear()
    }

    @Test
    fun typedListenersDecodeAndRoute() {
        val orders = object : BroadOrderPushListener() {
            override fun onReceive(message: DriverNewOrderComingReq) { got += "order:" + message.unknownFields.hex() }
        }
        val map = object : MapDiPushListener() {
            override fun onReceive(payload: ByteArray) { got += "map:" + payload.toList() }
        }
        // Fed directly before any registration. The bytes are no known field of
        // DriverNewOrderComingReq, so they survive as unknown fields and print back as the same
        // hex.
        orders.onPushPayload(byteArrayOf(0x0a, 0x02, 0x68, 0x69))
        proxy.addDpushListener(orders)
        proxy.addDpushListener(map)
        proxy.connect()
        // The map listener gets the inner payload bytes of an app push envelope whose type is the
        // map notify type.
        val env = AppPushMessageReq(PushMessageType.kPushMessageTypeMapNotifyDriverMsg.value, ByteString.of(1, 2))
        link.inject(MsgType.kMsgTypeAppPushMessageReq.value, env.encode())
        assertEquals(listOf("order:0a026869", "map:[1, 2]"), got.toList())
    }

    @Test
    fun inboundPushReachesStartDmcAndCommonListeners() {
        proxy.addHandler(object : OnStartPushListener {
            override fun onStartPush(isOffline: Boolean) { got += "start:$isOffline" }
        })
        proxy.registerReceiver(recorder)
        // start reports offline as true to the start handler. After the main looper runs for five
        // seconds, start broadcasts ACTION_PUSH_CONNECTED to the receiver.
        proxy.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A unify frame with msg_type "7" and a JSON body reaches DmcSeven decoded, and a frame of
        // type 9 reaches CommonNine as a string.
        link.inject(MsgType.kMsgTypeUnifyReq.value, UnifyReq.Builder().msg_type("7").msg_body("""{"a":3}""").build().encode())
        link.inject(9, "hi".toByteArray())
        assertEquals(listOf("start:true", PushConstants.ACTION_PUSH_CONNECTED, "dmc7:Body(a=3)", "common:hi"), got.toList())
    }

    /**
     * A reply carrying only an errno field, which is all the ticket refresh reads here.
     */
    private fun errno(n: Int) = MockResponse().setBody("""{"errno":$n}""")

    /**
     * Queues the replies, points networking at the mock server and triggers a ticket refresh. It
     * returns 0 on success, the error code on failure, or null if nothing arrives within five
     * seconds.
     */
    private fun refresh(vararg replies: MockResponse): Int? {
        replies.forEach { server.enqueue(it) }
        // trimEnd drops the trailing slash so request paths join without a double slash.
        System.setProperty("driver.net.base", server.url("/").toString().trimEnd('/'))
        val result = LinkedBlockingQueue<Int>()
        PushFlavorConfig.addPushOnKickOffError(object : PushConnStateListener.Callback {
            override fun onSuccess() { result += 0 }
            override fun onError(errCode: Int) { result += errCode }
        })
        return result.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun kickOffRefreshesTheTicket() {
        // With a config built only from the app, the refresh reports -1 and sends no request.
        PushService.getInstance().start(PushConfig.build { app(this@PushTest.app) }) // leaves kick-offs alone
        assertEquals(-1, refresh())
        assertEquals(0, server.requestCount)

        PushService.getInstance().start(PushConfig(app, "passport.example", true, null))
        // With the passport host and the true flag, two errno 50000 replies take two requests, and
        // the last failure's code is returned.
        assertEquals(50000, refresh(errno(50000), errno(50000)))
        assertEquals(2, server.requestCount)
        val req = server.takeRequest()
        assertEquals("/passport/login/v5/pushTicket", req.path)
        // The body is a form field q holding URL-encoded JSON with exactly the keys appid and
        // ticket.
        val q = URLDecoder.decode(req.body.readUtf8().removePrefix("q="), "UTF-8")
        assertEquals(setOf("appid", "ticket"), Gson().fromJson(q, Map::class.java).keys)
        // Any other errno, here 7, is reported as that code.
        assertEquals(7, refresh(errno(7)))

        // A kick from the server drops the link; the refreshed ticket brings it back.
        server.enqueue(errno(0))
        proxy.registerReceiver(recorder)
        proxy.connect()
        got.clear()
        // A kick frame first broadcasts ACTION_LINK_STATE_OFFLINE. The queued errno 0 refresh then
        // succeeds and ACTION_PUSH_CONNECTED follows.
        link.inject(MessageService.MessageType.kick, ByteArray(0))
        assertEquals(PushConstants.ACTION_LINK_STATE_OFFLINE, got.poll(5, TimeUnit.SECONDS))
        assertEquals(PushConstants.ACTION_PUSH_CONNECTED, got.poll(5, TimeUnit.SECONDS))

        // With the server gone, the refresh fails with -1 instead of hanging.
        server.shutdown()
        assertEquals(-1, refresh())
    }

    @Test
    fun pushIdUploadParamsTakeTheSessionExtras() {
        val map = mutableMapOf<String, Any?>("k" to 1, "j" to "a")
        // Without a callback the params come back with the same content.
        assertEquals(mapOf("k" to 1, "j" to "a"), PushFlavorConfig.resolvePushIdUploadParams(map)) // no callback
        PushService.getInstance().start(PushConfig.build {
            app(this@PushTest.app)
            callback(object : PushConfig.Callback {
                override fun getExtraPushUploadParams() = mapOf("k" to 2, "x" to null)
                override fun getNotificationConfigProvider() = null
            })
        })
        // With a callback the same map instance comes back, updated in place. Extras overwrite
        // matching keys and null values are kept: k becomes 2, j stays and x is added as null.
        assertSame(map, PushFlavorConfig.resolvePushIdUploadParams(map))
        assertEquals(mapOf("k" to 2, "j" to "a", "x" to null), map)
    }
}
