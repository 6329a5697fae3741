/*
 * Function object that shows the blocker card by calling setBlockerCardVisible with true on the
 * view model.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenShowBlocker(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setBlockerCardVisible(true)
    }
}
