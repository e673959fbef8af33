/*
 * Tests the messaging facade and DMC message parsing. MessageServiceProxy forwards send, connect
 * and release to a push provider, or answers with null and false when none is available. DmcMsg
 * turns a UnifyReq or a JSONObject into a typed body for its listener. PushConfig builds settings
 * that PushService.start stores as the session.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.connection.PushTransport
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    data class Body(val a: Int, val b: String?)

    class BodyListener : DmcDiPushListener<Body> {
        /**
         * Listens for message type 7 only; its Body type parameter is the type DmcMsg parses
         * bodies into.
         */
        override fun getTargetMsgTypes() = intArrayOf(7)
        override fun onReceived(dmcMsg: DmcMsg<Body>) {}
    }

    @Test
    fun facadeForwardsToTheProviderOrToNothing() {
        val proxy = MessageServiceProxy.getInstance()
        val seq = proxy.send(1, byteArrayOf(1))!!
        proxy.connect()
        assertTrue(proxy.isConnected)
        // The returned sequence number identifies the frame PushTransport recorded, which must
        // carry type 1.
        assertEquals(1, PushTransport.get().sent().single { it.seq == seq }.type)
        proxy.release()

        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        // Hiding every META-INF/services resource from the context class loader leaves the proxy
        // constructed below with no provider, which makes it answer null and false.
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResources(name: String) =
                if (name.startsWith("META-INF/services/")) Collections.emptyEnumeration() else super.getResources(name)
        }
        val none = try {
            MessageServiceProxy::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } finally {
            // Restored in finally, so later tests see the normal class loader.
            thread.contextClassLoader = loader
        }
        assertNull(none.send(1, byteArrayOf(1)))
        assertFalse(none.isConnected)
        assertNull(none.session)
    }

    @Test
    fun dmcMsgParsesUnifyReqAndJson() {
        val l = BodyListener()
        val req = UnifyReq.Builder().id(5).msg_id("m1").msg_type("7").msg_body("""{"a":3,"b":"x"}""").build()
        val m = DmcMsg(req, l)
        // id becomes dmcId and msg_id becomes msgId, while businessId stays null.
        assertEquals(listOf(Body(3, "x"), 5, "m1", null), listOf(m.body, m.dmcId, m.msgId, m.businessId))
        val j = DmcMsg(JSONObject("""{"a":9}"""), l)
        // Built from JSON, absent fields come out as a null b, a dmcId of 0 and an empty msgId.
        assertEquals(listOf(Body(9, null), 0, ""), listOf(j.body, j.dmcId, j.msgId))
        assertThrows(JsonParseException::class.java) { DmcMsg(UnifyReq.Builder().msg_body("{bad").build(), l) }
    }

    @Test
    fun pushConfigBuildsAndStartsThePush() {
        val application = RuntimeEnvironment.getApplication()
        val config = PushConfig.build { app(application); pushHost("h") }
        assertEquals(listOf("h", false, null), listOf(config.pushHost, config.needHandleKickOffError, config.callback))
        // The builder requires app before build; building without it throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { PushConfig.Builder().build() }

        MessageServiceProxy.getInstance().release()
        PushService.getInstance().start(config)
        assertSame(config, PushService.getInstance().session)
        // start stores the config as the session and leaves the shared proxy running.
        assertTrue(MessageServiceProxy.getInstance().isRunning)
    }
}
