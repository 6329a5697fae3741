/*
 * Hosts the subauth log-in flow in one Compose screen driven by SubauthLoginViewModel. The view
 * model is built from the graph's subauth session and the app resources. Its state flows decide
 * everything shown: loginSucceeded closes the activity, webPage opens an address in another app,
 * and uiState and screenState choose between code entry, the e-mail-first screen, log-in and
 * registration. loginState adds a message dialog on top. Back presses go to the view model, which
 * decides where the flow goes next.
 */
package com.peltador.subauth.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.subauth.ui.ui.screens.RegistrationScreen
import unnamed.LireScreenState
import unnamed.LoginScreenState
import unnamed.LoginUiState
import unnamed.MessageDialog
import unnamed.OtcLoginScreen
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.EntryPoints
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import com.peltador.subauth.ui.ui.screens.LoginScreen
import com.peltador.subauth.userui.ui.screens.EmailFirstScreen

/**
 * The log-in screen. It closes once the user logged in.
 */
class SubauthLoginActivity : FragmentActivity() {

    /** Logs in to the app's subauth session, which the graph gives. */
    private val viewModel: SubauthLoginViewModel by viewModels {
        viewModelFactory {
            initializer {
                val graph = EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer
                // Resources are passed so the view model can build its display texts itself.
                SubauthLoginViewModel(graph.subauthSessionStore.get(), resources)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val loggedIn by viewModel.loginSucceeded.collectAsState()
            val page by viewModel.webPage.collectAsState()
            // Keyed on loggedIn, this effect reruns only when that value changes, and finishes the
            // activity once it turns true.
            LaunchedEffect(loggedIn) { if (loggedIn) finish() }
            LaunchedEffect(page) {
                // Only the address is used. The view model hears of the page through onPageOpened
                // only after the view intent has been started.
                page?.let { (address, _) ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
                    viewModel.onPageOpened()
                }
            }
            val screen by viewModel.screenState.collectAsState()
            val codeEntry by viewModel.uiState.collectAsState()
            val state by viewModel.loginState.collectAsState()
            // This handler is enabled on every screen except the main one, and the view model is
            // told which screen was showing.
            BackHandler(enabled = screen !is LireScreenState.MainScreen) { viewModel.onBackPressed(screen) }
            // Back from the code entry returns to the password log-in.
            BackHandler(enabled = codeEntry != null) { viewModel.showPasswordLogin((codeEntry as LoginUiState.CodeEntry).emailAddress) }
            // Code entry takes precedence over whatever screenState says.
            Column(Modifier.padding(16.dp)) {
                // As the log-in flow's container does, the screen state picks the code entry, log-in or registration.
                if (codeEntry is LoginUiState.CodeEntry) OtcLoginScreen(null, viewModel, this@SubauthLoginActivity)
                else when (screen) {
                    is LireScreenState.MainScreen -> EmailFirstScreen(viewModel, this@SubauthLoginActivity)
                    is LireScreenState.LoginScreen -> {
                        LoginScreen(this@SubauthLoginActivity, viewModel)
                        // Each of the two lower screens adds a link that switches to the other one
                        // through showRegistration.
                        TextButton(onClick = { viewModel.showRegistration(true) }) { Text(stringResource(R.string.subauth_create_account_link)) }
                    }
                    is LireScreenState.CreateAccountScreen -> {
                        RegistrationScreen(this@SubauthLoginActivity, viewModel)
                        TextButton(onClick = { viewModel.showRegistration(false) }) { Text(stringResource(R.string.subauth_log_in_link)) }
                    }
                }
            }
            // Errors and informative alerts both show a message dialog whose primary action goes
            // to onPrimaryAction; any other log-in state shows no dialog.
            when (val shown = state) {
                is LoginScreenState.Error -> MessageDialog(shown.displayText, shown.displayTitle, viewModel::onPrimaryAction)
                is LoginScreenState.InformativeAlert -> MessageDialog(shown.message, shown.title, viewModel::onPrimaryAction)
                else -> {}
            }
        }
    }
}
