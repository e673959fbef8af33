/*
 * Registers, unregisters and sends broadcasts kept inside the app. It always uses the application
 * context from SpiDepsApi, so a registration outlives any activity.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/** App-internal broadcasts on the application context. */
object BroadcastUtils {

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        val context = SpiDepsApi.getAppContext()
        // The flag can be passed from API 33. RECEIVER_NOT_EXPORTED lets only this app and the
        // system deliver to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        SpiDepsApi.getAppContext().unregisterReceiver(receiver)
    }

    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        val context = SpiDepsApi.getAppContext()
        // setPackage limits delivery to this app's receivers; fill adds extras before the send.
        val intent = Intent(action).setPackage(context.packageName)
        fill(intent)
        context.sendBroadcast(intent)
    }
}
