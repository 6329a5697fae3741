package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReelPlayerState

/**
 * Collector of the map in FranchiseLandingFragment.onCreateView: passes on the player's boolean flag.
 */
class ToggleStateMapCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every state emits its isPlaying flag, even when unchanged, and other value types throw
        // here.
        val mapped = (value as ReelPlayerState).isPlaying
        downstream.emit(mapped)
    }
}
