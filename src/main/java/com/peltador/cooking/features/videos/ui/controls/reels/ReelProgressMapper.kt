/*
 * Forwards the progress of the player at index from each emitted list.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayerState

class ReelProgressMapper(@JvmField val downstream: FlowCollector<Float>, @JvmField val index: Int) :
    FlowCollector<List<PlayerState>> {
    override suspend fun emit(value: List<PlayerState>) {
        // Suspends until downstream accepts, and an out-of-range index throws.
        downstream.emit(value[index].progress)
    }
}
