/*
 * Callback that hands back navigation to the view model on each invocation.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class TCFScreenHandleBack(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleBack()
    }
}
