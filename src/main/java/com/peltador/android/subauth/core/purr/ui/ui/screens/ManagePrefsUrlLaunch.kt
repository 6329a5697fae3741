/*
 * Pushes the current URL string from a Compose State into the view model. The value is read on
 * each call rather than captured at construction, so later changes to the State are picked up.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.runtime.State
import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class ManagePrefsUrlLaunch(
    private val viewModel: TCFViewModel,
    private val managePrefsUrlDelegate: State<String>
) {
    operator fun invoke() {
        viewModel.updateManagePrefsUrl(managePrefsUrlDelegate.value)
    }
}
