/*
 * Shows a Compose privacy settings screen driven by an activity-scoped view model, passing it the
 * model's UI state as Compose state and telling the model on each resume.
 */
package com.peltador.android.compliance.purr.ui.privacysettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsContainer

class PrivacySettingsActivity : PrivacySettingsBaseActivity() {
    private val viewModelDelegate = viewModels<PrivacySettingsViewModel>()

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PrivacySettingsContainer(
                viewModel, viewModel.uiState().collectAsState()
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on every return to the foreground, not only the first start.
        viewModel.onResume()
    }
}
