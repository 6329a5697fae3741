/*
 * Callback that forwards each invocation to the view model's reject-all consent action.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class TCFRejectAllRef(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.tcfRejectAll()
    }
}
