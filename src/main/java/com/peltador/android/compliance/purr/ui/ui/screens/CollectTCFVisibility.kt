/*
 * Subscribes to the view model's screen-state flow and reports whether the blocker card is the
 * current screen.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun collectTCFVisibility(
    viewModel: TCFViewModel,
    onTCFVisibilityUpdate: (Boolean) -> Unit,
    scope: CoroutineScope
) {
    // launchIn returns at once; the callback then runs for each emitted state until the scope is
    // cancelled.
    viewModel.screenStates().onEach { state ->
        // Visible only while the blocker card is the current screen
        onTCFVisibilityUpdate(
            state.screenValue() ==
                TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD
        )
    }.launchIn(scope)
}
