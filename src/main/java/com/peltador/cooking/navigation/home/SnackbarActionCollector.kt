/*
 * Flow collector that maps each player state to its snackbarAction, which may be null, and passes
 * the values downstream in arrival order.
 */
package com.peltador.cooking.navigation.home

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecipeScaleState
import unnamed.ReelVideoPlayerState

class SnackbarActionCollector(private val downstream: FlowCollector<RecipeScaleState?>) :
    FlowCollector<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.snackbarAction)
    }
}
