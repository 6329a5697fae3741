/*
 * Maps each reel state to its muted flag, and emit suspends until the downstream collector accepts
 * it.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelVideoPlayerState

class ReelMutedMapper(@JvmField val downstream: FlowCollector<Boolean>) :
    FlowCollector<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.muted)
    }
}
