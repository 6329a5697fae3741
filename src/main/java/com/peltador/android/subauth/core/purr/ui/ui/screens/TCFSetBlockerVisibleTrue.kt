/*
 * Callback that shows the blocker by setting its visibility to true in the view model.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class TCFSetBlockerVisibleTrue(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setBlockerVisible(true)
    }
}
