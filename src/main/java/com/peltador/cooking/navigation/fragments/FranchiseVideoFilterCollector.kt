package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FranchiseUiState
import unnamed.LoadedFranchiseContent

/**
 * Collector of the filter in FranchiseLandingFragment.initVideos: passes on only states with loaded content.
 */
class FranchiseVideoFilterCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * States whose content is not LoadedFranchiseContent are dropped, and any other value type
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        if ((value as FranchiseUiState).content is LoadedFranchiseContent) {
            downstream.emit(value)
        }
    }
}
