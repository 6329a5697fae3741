package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FranchiseUiState
import unnamed.LoadedFranchiseContent

/**
 * Collector of the map in FranchiseLandingFragment.initVideos: passes on the loaded content of each state.
 */
class FranchiseVideoMapCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Relies on the upstream filter, because a state without loaded content makes this cast throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        val videoEntity = (value as FranchiseUiState).content as LoadedFranchiseContent
        downstream.emit(videoEntity)
    }
}
