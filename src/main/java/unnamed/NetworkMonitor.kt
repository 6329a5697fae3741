package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Told of connectivity changes (registered by the comment screens); answers whether the device is online now. */
class NetworkMonitor(private val context: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit

    fun isConnected(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** Registers [receiver] for [filter], visible to other apps only when [exported]. */
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: android.content.IntentFilter, exported: Boolean) {
    androidx.core.content.ContextCompat.registerReceiver(
        context,
        receiver,
        filter,
        if (exported) androidx.core.content.ContextCompat.RECEIVER_EXPORTED else androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED,
    )
}
