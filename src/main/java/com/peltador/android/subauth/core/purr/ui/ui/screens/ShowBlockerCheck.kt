/*
 * Boolean supplier that asks the bound view model, on every call, whether the blocker should show.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class ShowBlockerCheck(
    private val viewModel: TCFViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.shouldShowBlocker()
}
