/*
 * Forwards the start time of the player at index from each emitted list.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayerState

class ReelStartTimeMapper(@JvmField val downstream: FlowCollector<Long>, @JvmField val index: Int) :
    FlowCollector<List<PlayerState>> {
    override suspend fun emit(value: List<PlayerState>) {
        // An out-of-range index throws IndexOutOfBoundsException.
        downstream.emit(value[index].startTime)
    }
}
