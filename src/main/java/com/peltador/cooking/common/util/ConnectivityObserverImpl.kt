/*
 * Tracks whether some network with internet capability is reachable and exposes it as a StateFlow
 * that also has a synchronous check. Network callbacks filtered on internet capability feed
 * publish. Publish sets online at once but delays going offline by offlineDebounceMs, so brief
 * drops don't flip the state. The only pending offline update lives in publishJob, which both the
 * callback thread and the debounce coroutine read and write.
 */
package com.peltador.cooking.common.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ConnectivityObserver

class ConnectivityObserverImpl @JvmOverloads constructor(
    private val connectivityManager: ConnectivityManager,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val offlineDebounceMs: Long = 5_000L
) : ConnectivityObserver {

    /**
     * Volatile because the system callback thread and the debounce coroutine both read and write
     * this field.
     */
    @Volatile
    private var publishJob: Job? = null

    /**
     * Starts true so collectors see online until init reads the real state.
     */
    private val connectedState = MutableStateFlow(true)

    override val connected: StateFlow<Boolean> = connectedState

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            publish(true)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            publish(capabilities.hasInternetCapability())
        }

        // Another network may still carry traffic after one is lost, so the active network is
        // checked rather than always publishing false.
        override fun onLost(network: Network) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = activeNetwork?.let(connectivityManager::getNetworkCapabilities)
            publish(capabilities?.hasInternetCapability() ?: false)
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Registered before the initial read so changes after that read still reach publish.
        connectivityManager.registerNetworkCallback(request, networkCallback)
        connectedState.value = isConnectedNow()
    }

    private fun isConnectedNow(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let(connectivityManager::getNetworkCapabilities)
        if (capabilities?.hasInternetCapability() == true) {
            return true
        }

        return anyNetworkConnected()
    }

    private fun anyNetworkConnected(): Boolean =
        connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasInternetCapability() == true
        }

    /**
     * Unlike isConnectedNow, an active network without internet gives false here without scanning
     * the other networks.
     */
    override fun isConnected(): Boolean {
        // Without an active network, fall back to checking every known network.
        val activeNetwork = connectivityManager.activeNetwork ?: return anyNetworkConnected()
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasInternetCapability() == true
    }

    private fun NetworkCapabilities.hasInternetCapability(): Boolean =
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    private fun publish(connected: Boolean) {
        if (connected) {
            // A reconnect cancels a pending offline update: with the 5,000 ms default, a loss at 0
            // ms and a return at 2,000 ms leaves the state true.
            publishJob?.cancel()
            publishJob = null
            connectedState.value = true
            return
        }

        // Repeated losses within the window schedule only one offline update, and none is
        // scheduled if the state is already false.
        if (publishJob != null || !connectedState.value) {
            return
        }

        publishJob = scope.launch {
            delay(offlineDebounceMs)
            connectedState.value = false
            // Cleared so a later loss can schedule a new offline update, unless a newer one is pending.
            if (publishJob === coroutineContext[Job]) {
                publishJob = null
            }
        }
    }

}
