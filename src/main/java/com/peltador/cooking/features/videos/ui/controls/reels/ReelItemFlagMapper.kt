/*
 * Forwards the isEnabled flag of the indexed player inside each reel state downstream.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelVideoPlayerState

class ReelItemFlagMapper(@JvmField val downstream: FlowCollector<Boolean>, @JvmField val index: Int) :
    FlowCollector<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        // An out-of-range index throws IndexOutOfBoundsException.
        downstream.emit(value.videoPlayerStates[index].isEnabled)
    }
}
