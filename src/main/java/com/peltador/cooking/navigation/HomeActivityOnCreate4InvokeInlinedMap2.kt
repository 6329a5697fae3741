/*
 * Flow that maps each upstream VideoInReelState to its isMuted flag, emitting once per upstream
 * value, repeats included.
 */
package com.peltador.cooking.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideoInReelState

class HomeActivityOnCreate4InvokeInlinedMap2(private val upstream: Flow<VideoInReelState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it.isMuted)
        }
    }
}
