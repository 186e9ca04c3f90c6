/*
 * Turns broadcasts of one action into a cold Flow: a receiver is registered when collection starts
 * and unregistered when it stops.
 */
package com.fenlazo.kabu.kaburoid.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The broadcasts of an action, received while the flow is collected. */
fun Context.broadcastFlow(action: String): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // trySend never suspends; if the channel's buffer is full, the intent is dropped.
            trySend(intent)
        }
    }
    ContextCompat.registerReceiver(this@broadcastFlow, receiver, IntentFilter(action), ContextCompat.RECEIVER_EXPORTED)
    // Keeps the flow open until the collector cancels, then unregisters the receiver.
    awaitClose { unregisterReceiver(receiver) }
}
