/*
 * Tracks whether the device is online and exposes it as a StateFlow. The flag is seeded from the
 * active network's capabilities at construction and then updated by a default-network callback. As
 * a lifecycle observer, onResume registers that callback and onPause unregisters it, so updates
 * arrive only between those calls. Each callback event logs the network state before it changes
 * the flag. doWhenOnline suspends on the flag so that work waits for connectivity.
 */
package com.peltador.cooking.common.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger

class NetworkConnectivityStatus(
    private val connectivityManager: ConnectivityManager,
    private val capabilitiesCheck: (NetworkCapabilities) -> Boolean
) : DefaultLifecycleObserver {

    /**
     * Starts false when there is no active network or no capabilities for it; otherwise
     * capabilitiesCheck decides.
     */
    private val online: MutableStateFlow<Boolean> =
            MutableStateFlow(
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.let(capabilitiesCheck) ?: false
            )
    val onlineState: StateFlow<Boolean> = online.asStateFlow()

    init {
        logNetworkState()
    }

    fun logNetworkState() {
        connectivityManager.activeNetwork?.let { nw ->
            val handle = nw.networkHandle
            val linkProperties = connectivityManager.getLinkProperties(nw)
            val capabilities = connectivityManager.getNetworkCapabilities(nw)
            val linkMessage = "network $handle link properties: $linkProperties"
            Logger.log(linkMessage)
            val capabilitiesMessage = "network $handle capabilities: $capabilities"
            Logger.log(capabilitiesMessage)
        }
        // Inside callbacks this reports the flag before the current event is applied, because
        // logging runs first.
        val stateMessage = "network is ${if (online.value) "available" else "lost"}"
        Logger.log(stateMessage)
    }
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logNetworkState()
            online.value = connectivityManager.getNetworkCapabilities(network)
                ?.let(capabilitiesCheck) ?: false
        }

        override fun onLost(network: Network) {
            logNetworkState()
            // The flag is cleared without checking which network was lost.
            online.value = false
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            logNetworkState()
            val capabilitiesInteresting = capabilitiesCheck(capabilities)
            when {
                // The active network's capabilities always decide; for any other network, a true
                // flag is kept and a false one takes that network's check result.
                network == connectivityManager.activeNetwork ->
                    online.value = capabilitiesCheck(capabilities)
                online.value -> Unit
                else -> online.value = capabilitiesInteresting
            }
        }
    }
    
    override fun onResume(owner: LifecycleOwner) {
        try {
            Logger.log("registering default network callback")
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.error(e, "network callback")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            Logger.log("unregistering network callback")
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.error(e, "network callback")
        }
    }

    /**
     * Waits up to [timeout] ms for the network to come online, then runs [block] with the same
     * timeout. Returns null if either step times out.
     */
    suspend fun <T> doWhenOnline(timeout: Long, block: suspend () -> T): T? =
            withTimeoutOrNull(timeout) {
                // Returns at once if already online, because a StateFlow hands its current value
                // to new collectors.
                online.first { it }
            }?.let {
                // The block gets its own full timeout, so the whole call can take up to twice
                // timeout, e.g. 2000 ms for 1000.
                withTimeoutOrNull(timeout) {
                    block()
                }
            }
}
