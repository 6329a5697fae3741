package com.peltador.subauth.ui.purr.privacysettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.qr

@AndroidEntryPoint
class PrivacySettingsActivity : qr() {
    /**
     * viewModels() scopes this view model to the activity, so its flows survive configuration
     * changes.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PrivacySettingsScreen(
                screenState = viewModel.screenState,
                snackbarState = viewModel.snackbarState,
                onDoNotSellMyInfoClicked = viewModel::optOutCCPA,
                onNavigateBack = { finish() },
                onSnackbarShown = viewModel::onSnackbarShown
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds screen state on every resume, so a login state that changed while paused is
        // picked up.
        viewModel.checkUserLoginState()
    }
}
