/*
 * Function object that returns the view model's isBlockerVisible result afresh on each call.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenIsBlockerVisible(
    private val viewModel: TCFViewModel
) : () -> Boolean {
    override fun invoke() = viewModel.isBlockerVisible()
}
