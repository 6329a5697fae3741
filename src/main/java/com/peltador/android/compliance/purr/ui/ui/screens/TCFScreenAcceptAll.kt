/*
 * Function object that forwards each call to the held view model's tcfAcceptAll.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenAcceptAll(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.tcfAcceptAll()
    }
}
