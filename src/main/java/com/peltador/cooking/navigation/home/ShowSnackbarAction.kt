/*
 * Suspending action that forwards the given RecipeScaleState to the view model's sheetEvents and
 * suspends for as long as emit does.
 */
package com.peltador.cooking.navigation.home

import kotlinx.coroutines.CoroutineScope
import unnamed.RecipeScaleState

internal class ShowSnackbarAction(
    private val viewModel: OrganizeHostViewModel,
    private val action: RecipeScaleState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sheetEvents.emit(action)
        return
    }
}
