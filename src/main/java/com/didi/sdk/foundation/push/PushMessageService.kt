/*
 * Runs the push client over the shared PushTransport. Outbound messages get an increasing sequence
 * number and wait in an outbox until the link can take them. Inbound frames are routed by type to
 * registered listeners. start marks the service running, tells the start handlers whether it
 * begins offline and lets an IdleWorker call connect. The transport then reports back through
 * onLinkState and onFrame, and the connected flag set there decides whether send writes at once.
 */
package com.didi.sdk.foundation.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.messaging.CommonDiPushListener
import com.didi.sdk.business.api.messaging.DmcDiPushListener
import com.didi.sdk.business.api.messaging.MessageCallback
import com.didi.sdk.business.api.messaging.MessageService
import com.didi.sdk.business.api.messaging.OnStartPushListener
import com.didi.sdk.business.api.messaging.PushMessageListener
import com.didi.sdk.business.api.messaging.PushService
import com.didi.sdk.business.api.messaging.Session
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.dpush.DpushListener
import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.connection.PushTransport
import com.didi.sdk.foundation.push.didi.util.IdleWorker
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.sdk.tpush.TpushListener
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.google.gson.Gson
import com.squareup.wire.Message
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

/**
 * The MessageService behind MessageServiceProxy: keeps the listeners and state, sends numbered
 * frames over the push link and dispatches inbound frames. DmcDiPushListener and
 * CommonDiPushListener implementations are found through META-INF/services.
 */
@ServiceProvider(MessageService::class)
class PushMessageService : MessageService, PushTransport.Receiver {

    /**
     * Copy-on-write sets: adding the same listener twice keeps one entry, and dispatch iterates a
     * snapshot, so a listener may remove itself while being called.
     */
    private val callbacks = CopyOnWriteArraySet<MessageCallback>()
    private val receivers = CopyOnWriteArraySet<BroadcastReceiver>()
    private val tpushListeners = CopyOnWriteArraySet<TpushListener>()
    private val dpushListeners = CopyOnWriteArraySet<DpushListener>()
    private val handlers = CopyOnWriteArraySet<OnStartPushListener>()
    private val listeners = CopyOnWriteArraySet<PushMessageListener<*>>()
    /**
     * Read from the service descriptors once, on first use, and never reloaded; release does not
     * clear these.
     */
    private val dmcListeners by lazy { ServiceLoader.load(DmcDiPushListener::class.java).toList() }
    private val commonListeners by lazy { ServiceLoader.load(CommonDiPushListener::class.java).toList() }

    private val transport = PushTransport.get()
    /**
     * Starts at 0 and incrementAndGet runs before use, so the first frame is numbered 1. Neither
     * cancel nor reset sets it back.
     */
    private val lastSeq = AtomicLong()
    /**
     * Frames waiting to be written, oldest first. A frame leaves only after a successful write.
     */
    private val outbox = CopyOnWriteArrayList<PushTransport.Frame>()
    private val connector = IdleWorker(object : IdleWorker.Task {
        override fun execute() = connect()
    })

    /**
     * Only stored and returned; the broadcast in onLinkState takes its context from PushService's
     * session instead.
     */
    @Volatile private var session: Session? = null
    @Volatile private var userId: String? = null
    /**
     * setForeground(true) sets this to false and setForeground(false) sets it to true.
     */
    @Volatile private var background = false
    @Volatile private var running = false
    /**
     * Written only in onLinkState.
     */
    @Volatile private var connected = false

    override fun addCallback(callback: MessageCallback) { callbacks.add(callback) }
    override fun removeCallback(callback: MessageCallback) { callbacks.remove(callback) }
    override fun registerReceiver(receiver: BroadcastReceiver) { receivers.add(receiver) }
    override fun unregisterReceiver(receiver: BroadcastReceiver) { receivers.remove(receiver) }
    override fun addTpushListener(listener: TpushListener) { tpushListeners.add(listener) }
    override fun removeTpushListener(listener: TpushListener) { tpushListeners.remove(listener) }
    override fun addDpushListener(listener: DpushListener) { dpushListeners.add(listener) }
    override fun removeDpushListener(listener: DpushListener) { dpushListeners.remove(listener) }
    override fun addHandler(l: OnStartPushListener) { handlers.add(l) }
    override fun removeHandler(l: OnStartPushListener) { handlers.remove(l) }
    override fun addListener(l: PushMessageListener<*>) { listeners.add(l) }
    override fun removeListener(l: PushMessageListener<*>) { listeners.remove(l) }
    override fun setSession(session: Session?) { this.session = session }
    override fun getSession(): Session? = session
    override fun setUserId(userid: String?) { userId = userid }

    override fun send(msgType: MsgType, msg: Message<*, *>): BigInteger = send(msgType.value, msg)

    override fun send(chan: Int, message: Message<*, *>): BigInteger = send(chan, message.encode())

    override fun send(chan: Int, msg: BinaryMsg): BigInteger = send(chan, msg.encode())

    /** Numbers the frame and queues it; the queue is written while the link is up. */
    override fun send(chan: Int, body: ByteArray): BigInteger {
        // If lastSeq is 41, this frame gets 42, and 42 is returned at once, whether the frame is
        // written now or by a later flush.
        val seq = BigInteger.valueOf(lastSeq.incrementAndGet())
        outbox.add(PushTransport.Frame(chan, seq, body))
        // Offline, the frame just waits. onLinkState(true) sends an upload, and that send flushes
        // this frame ahead of it.
        if (connected) flush()
        return seq
    }

    override fun flush() {
        // Writes in queue order, and the first failed write stops the loop, so a later frame never
        // goes out before an earlier unsent one. The failed frame stays for the next flush.
        for (frame in outbox) {
            if (!transport.write(frame.type, frame.seq, frame.body)) return
            outbox.remove(frame)
        }
    }

    /**
     * Drops every queued frame unsent; their sequence numbers are not handed out again.
     */
    override fun cancel() = outbox.clear()

    override fun setBackground(background: Boolean) { this.background = background }
    override fun setForeground(stay: Boolean) { background = !stay }
    override fun isBackground() = background
    override fun isConnected() = connected
    override fun isRunning() = running

    /** Tells the start handlers whether push starts offline, then connects once the main looper is idle. */
    override fun start() {
        running = true
        // Read before connecting: a first start reports offline, while a start while the link is
        // up, as through handleIntent, reports online.
        val offline = !connected
        handlers.forEach { it.onStartPush(offline) }
        connector.start()
    }

    override fun stop() {
        running = false
        // The idle worker is stopped first, so a connect still waiting for idle cannot reopen the
        // link that disconnect then closes.
        connector.stop()
        disconnect()
    }

    override fun connect() = transport.open(this)
    override fun disconnect() = transport.close()

    override fun pause() = disconnect()
    override fun resume() = connect()

    override fun reset() {
        // Queued frames are dropped before the link is reopened, so none of them is written on the
        // new link.
        cancel()
        disconnect()
        connect()
    }

    override fun release() {
        stop()
        // stop runs first, so the link is closed before the listener sets are emptied.
        listOf(callbacks, receivers, tpushListeners, dpushListeners, handlers, listeners).forEach { it.clear() }
    }

    override fun handleIntent(intent: Intent?) = start()

    /** No push-server address is kept here: the transport owns the link. */
    override fun getConfig(cxt: Context?, key: String?): String? = null

    /** Link up: upload the push-id params, write the queue; either way broadcast the link state. */
    override fun onLinkState(up: Boolean) {
        // Set before the upload, so its send writes through instead of only queuing.
        connected = up
        if (up) {
            // The map starts with user_id, which is null if setUserId was never called;
            // PushFlavorConfig returns the params actually uploaded.
            val params = PushFlavorConfig.resolvePushIdUploadParams(mutableMapOf("user_id" to userId))
            // Sent as UTF-8 JSON. It joins the end of the outbox, so frames queued while offline
            // are written before it.
            send(MessageService.MessageType.upload, Gson().toJson(params).toByteArray())
        }
        // Receivers are called directly through onReceive, not through a system broadcast. Their
        // context is the session's app, null when there is no session.
        val intent = Intent(if (up) PushConstants.ACTION_PUSH_CONNECTED else PushConstants.ACTION_LINK_STATE_OFFLINE)
        receivers.forEach { it.onReceive(PushService.getInstance().session?.app, intent) }
    }

    override fun onFrame(type: Int, body: ByteArray) {
        // Kick and the two protobuf types are handled here; any other type reaches only the common
        // listeners below.
        when (type) {
            MessageService.MessageType.kick -> onKickOff()
            MsgType.kMsgTypeAppPushMessageReq.value -> {
                val env = AppPushMessageReq.ADAPTER.decode(body)
                // A dpush listener runs only when both its message type matches the frame type and
                // its payload type matches the envelope's. It gets the envelope's payload, not the
                // whole frame.
                dpushListeners.filter { it.getMsgTypeEnum().value == type && it.getPayloadTypeEnum().value == env.type }
                    .forEach { it.onPushPayload(env.payload.toByteArray()) }
            }
            MsgType.kMsgTypeUnifyReq.value -> {
                val req = UnifyReq.ADAPTER.decode(body)
                // msg_type is text: "12" becomes 12 and reaches each listener whose targets
                // contain 12. A missing or non-numeric value gives null, and no dmc listener
                // matches.
                val msgType = req.msg_type?.toIntOrNull()
                dmcListeners.filter { msgType != null && msgType in it.getTargetMsgTypes() }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    (it as DmcDiPushListener<Any?>).onReceived(DmcMsg(req, it))
                }
            }
        }
        // Runs for every frame, including kick and protobuf frames handled above, so a common
        // listener targeting those types also gets the body as UTF-8 text.
        commonListeners.filter { it.getTargetMsgType() == type }.forEach { it.onReceived(String(body, Charsets.UTF_8)) }
    }

    /** The server dropped the link: refresh the ticket, then reconnect, or stay offline on error. */
    private fun onKickOff() {
        // onError only logs, so the link stays closed until connect, resume, reset or start is
        // called again.
        disconnect()
        PushFlavorConfig.addPushOnKickOffError(object : PushConnStateListener.Callback {
            override fun onSuccess() = connect()
            override fun onError(errCode: Int) = PushLog.i(TAG, "kick-off ticket refresh failed: $errCode")
        })
    }

    companion object {
        private const val TAG = "PushMessageService"
    }
}
