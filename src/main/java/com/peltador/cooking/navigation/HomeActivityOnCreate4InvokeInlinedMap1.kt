/*
 * Flow that maps each upstream VideoInReelState to its isPlaying flag, emitting once per upstream
 * value, repeats included.
 */
package com.peltador.cooking.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideoInReelState

class HomeActivityOnCreate4InvokeInlinedMap1(private val upstream: Flow<VideoInReelState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it.isPlaying)
        }
    }
}
