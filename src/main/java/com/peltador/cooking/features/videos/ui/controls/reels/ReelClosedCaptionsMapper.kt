/*
 * Maps each reel player state to its closed-captions flag and passes it straight to the downstream
 * Boolean collector.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelVideoPlayerState

class ReelClosedCaptionsMapper(@JvmField val downstream: FlowCollector<Boolean>) :
    FlowCollector<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.isClosedCaptionsOn)
    }
}
