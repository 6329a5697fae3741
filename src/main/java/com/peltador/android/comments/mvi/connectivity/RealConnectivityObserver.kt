/*
 * Adapts the boolean connectivity stream from BasicNetworkStatus into a Flow of Unit that drops
 * false states, so collectors only react to connected states.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.BasicNetworkStatus
import unnamed.ConnectivityObserver

class RealConnectivityObserver(
    private val basicNetworkStatus: BasicNetworkStatus,
) : ConnectivityObserver {

    // Emits once each time the network status turns connected
    override fun onConnect(): Flow<Unit> = basicNetworkStatus.connectivityStates()
        .filter { it }
        .map { }
}
