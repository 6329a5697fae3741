/*
 * Callback that hides the blocker by setting its visibility to false in the view model.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class TCFSetBlockerVisibleFalse(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setBlockerVisible(false)
    }
}
