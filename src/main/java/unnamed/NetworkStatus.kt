package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Whether the device has a network connection. The application registers it for connectivity
 * broadcasts.
 */
class NetworkStatus(private val manager: ConnectivityManager) : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean = manager.activeNetworkInfo?.isConnected == true

    /** isOnline asks the manager at call time, so a connectivity broadcast leaves nothing to update. */
    override fun onReceive(context: Context, intent: Intent) {
    }
}
