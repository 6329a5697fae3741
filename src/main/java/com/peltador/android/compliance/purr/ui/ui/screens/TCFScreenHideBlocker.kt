/*
 * Function object that hides the blocker card by calling setBlockerCardVisible with false on the
 * view model.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenHideBlocker(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setBlockerCardVisible(false)
    }
}
