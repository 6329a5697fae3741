/*
 * Turns the view model's screen states into Boolean visibility updates, passing true only when a
 * state's screen value is the blocker card.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TCFScreenVisibilityFlow(
    private val viewModel: TCFViewModel,
    private val onTCFVisibilityUpdate: (Boolean) -> Unit
) {
    /**
     * Starts collection in the given scope and stops when that scope is cancelled. A second call
     * adds a second collector, so each update is then reported twice.
     */
    operator fun invoke(scope: CoroutineScope) {
        viewModel.screenStateFlow().onEach { tcfScreenState ->
            onTCFVisibilityUpdate(
                tcfScreenState.screenValue() == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD
            )
        }.launchIn(scope)
    }
}
