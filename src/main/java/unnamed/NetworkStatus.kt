package unnamed

import android.net.ConnectivityManager

/**
 * Whether the device has a network connection.
 */
class NetworkStatus(private val manager: ConnectivityManager) {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean = manager.activeNetworkInfo?.isConnected == true
}
