/*
 * Reads the current URL from a Compose State and hands it to the view model to open.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.runtime.State
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private fun launchPreferencesUrl(
    viewModel: TCFViewModel,
    managePrefsUrlDelegate: State<String>
) {
    // Reading the value here takes whatever the state holds at call time.
    val managePrefsUrl = managePrefsUrlDelegate.value
    viewModel.openPreferencesUrl(managePrefsUrl)
}
