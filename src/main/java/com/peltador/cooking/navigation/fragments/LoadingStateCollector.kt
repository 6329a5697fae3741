/*
 * Collects paging load states and resets a shared pull-requested flag once loading stops.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

private class LoadingStateCollector(
    private val isPullRequested: MutableState<Boolean>
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        // NotLoading and Error both end the pull, so both clear the flag.
        if (value !is LoadState.Loading) {
            isPullRequested.value = false
        }
    }
}
