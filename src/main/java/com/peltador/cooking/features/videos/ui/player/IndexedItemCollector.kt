/*
 * Forwards, from each reel state collected, only the player state at a fixed index to the
 * downstream collector.
 */
package com.peltador.cooking.features.videos.ui.player

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelVideoPlayerState

class IndexedItemCollector(val downstream: FlowCollector<Any?>, val index: Int): FlowCollector<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) = downstream.emit(value.videoPlayerStates[index])
}
