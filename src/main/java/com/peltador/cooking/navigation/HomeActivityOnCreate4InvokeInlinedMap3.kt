/*
 * Flow that maps each upstream VideoInReelState to its currentIndex, emitting once per upstream
 * value, repeats included.
 */
package com.peltador.cooking.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideoInReelState

class HomeActivityOnCreate4InvokeInlinedMap3(private val upstream: Flow<VideoInReelState>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            collector.emit(it.currentIndex)
        }
    }
}
