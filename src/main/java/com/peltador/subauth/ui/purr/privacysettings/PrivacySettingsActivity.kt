/*
 * Hosts the privacy settings screen. The activity builds its view model by hand from the app's
 * dependency graph and renders the compliance container with it. It asks the view model to
 * recompute its state whenever the activity resumes.
 */
package com.peltador.subauth.ui.purr.privacysettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsContainerScreen
import com.peltador.android.eventtracker.EventTracker
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.FeatureFlags
import unnamed.PrivacyRepository
import unnamed.UserRepository

@AndroidEntryPoint
class PrivacySettingsActivity : ComponentActivity() {
    /**
     * viewModels keeps the instance in the activity's store, so the initializer below runs only
     * when none exists yet, and a rotation reuses the same view model.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The app's graph gives the session and the device's privacy state.
                val graph = EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer
                // Arguments follow the constructor's order; the three dispatchers map to its
                // Default, IO and Main parameters.
                PrivacySettingsViewModel(
                    graph.subauthSessionStore.get().userClient, PrivacyRepository(graph.purrManagerProvider.get()), EventTracker,
                    PurrDirectiveOverrider(applicationContext), graph.remoteConfigProvider.get() as FeatureFlags, UserRepository(),
                    Dispatchers.Default, Dispatchers.IO, Dispatchers.Main,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The settings and their pages, the first commit's compliance container.
            PrivacySettingsContainerScreen(viewModel, viewModel.snackbarState.collectAsState())
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the screen state each time the activity comes back to the foreground, so a
        // login or logout made meanwhile changes the login prompt and the delete-account option.
        viewModel.checkUserLoginState()
    }
}
