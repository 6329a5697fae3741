/*
 * Unwraps each ReelVideoPlayerState into its videoPlayerStates list for the wrapped collector.
 */
package com.peltador.cooking.features.franchise.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelVideoPlayerState

class FranchiseResultsCollector(val upstream: FlowCollector<List<*>>) : FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {
        // Other value types throw ClassCastException.
        value as ReelVideoPlayerState
        upstream.emit(value.videoPlayerStates)
    }

}
