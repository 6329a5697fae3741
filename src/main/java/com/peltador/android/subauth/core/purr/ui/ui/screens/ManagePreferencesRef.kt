/*
 * Zero-argument callback bound to one view model; each call asks that view model to manage
 * preferences.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class ManagePreferencesRef(
    private val viewModel: TCFViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.managePreferences()
    }
}
