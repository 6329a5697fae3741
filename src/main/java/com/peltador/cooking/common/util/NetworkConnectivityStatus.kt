package com.peltador.cooking.common.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.LogMessage
import unnamed.Logger
import unnamed.al5
import unnamed.l52

class NetworkConnectivityStatus(
    private val connectivityManager: ConnectivityManager,
    private val capabilitiesCheck: (NetworkCapabilities) -> Boolean
) : l52 {

    /**
     * This starts false when there is no active network or it has no capabilities.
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
            Logger.log(linkMessage, LogMessage(linkMessage, 2, emptyArray()))
            val capabilitiesMessage = "network $handle capabilities: $capabilities"
            Logger.log(capabilitiesMessage, LogMessage(capabilitiesMessage, 2, emptyArray()))
        }
        val stateMessage = "network is ${if (online.value) "available" else "lost"}"
        Logger.log(stateMessage, LogMessage(stateMessage, 2, emptyArray()))
    }
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logNetworkState()
            // The state is logged before it is updated, so the log shows the previous value.
            online.value = connectivityManager.getNetworkCapabilities(network)
                ?.let(capabilitiesCheck) ?: false
        }

        override fun onLost(network: Network) {
            logNetworkState()
            // Any lost network sets the state offline, whichever network it was.
            online.value = false
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            logNetworkState()
            val capabilitiesInteresting = capabilitiesCheck(capabilities)
            when {
                // The active network sets the state directly. Other networks can only move it from
                // offline to online and never turn it offline.
                network == connectivityManager.activeNetwork ->
                    online.value = capabilitiesCheck(capabilities)
                online.value -> Unit
                else -> online.value = capabilitiesInteresting
            }
        }
    }
    
    /**
     * Registration failures are logged and not thrown, so the lifecycle owner continues.
     */
    override fun T(owner: al5) {
        try {
            Logger.log(
                "registering default network callback",
                LogMessage("registering default network callback", 2, emptyArray())
            )
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    override fun onPause(owner: al5) {
        try {
            Logger.log(
                "unregistering network callback",
                LogMessage("unregistering network callback", 2, emptyArray())
            )
            // Unregistering a callback that was never registered throws IllegalArgumentException.
            // It is caught here.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Waits up to [timeout] ms for the network to come online, then runs [block] with the same
     * timeout. Returns null if either step times out.
     */
    suspend fun <T> doWhenOnline(timeout: Long, block: suspend () -> T): T? =
            withTimeoutOrNull(timeout) {
                // This returns at once if already online.
                online.first { it }
            }?.let {
                // The block gets its own full timeout, so with a timeout of 5000 the total wait
                // can reach 10000 ms.
                withTimeoutOrNull(timeout) {
                    block()
                }
            }
}
