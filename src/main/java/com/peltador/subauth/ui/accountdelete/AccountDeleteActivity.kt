/*
 * Shows the account delete screen and passes every user action to AccountDeleteViewModel. The view
 * model is built from the dependency graph's subauth session, a fresh event flow, the main delete
 * use case and the network status. onCreate tells the view model the screen exists and asks it for
 * the user's e-mail, then renders its uiState. That state drives the button's enabled state, a
 * spinner, an offline message and the dialog shown by DialogContent. Dialog callbacks go back to
 * the view model, except the error retry action, which closes the screen.
 */
package com.peltador.subauth.ui.accountdelete

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peltador.cooking.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.ui.dialogs.DialogContent
import com.peltador.subauth.userui.accountdelete.AccountDeleteMainUseCase
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer

/**
 * The account delete screen: the user's e-mail, what deleting means, and the delete button,
 * which asks for confirmation in a dialog before the account is deleted.
 */
class AccountDeleteActivity : ComponentActivity() {

    /** Deletes the account of the app's subauth session; the graph gives the session. */
    private val viewModel: AccountDeleteViewModel by viewModels {
        viewModelFactory {
            initializer {
                val graph = EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer
                val user = graph.subauthSessionStore.get().userClient
                // The same user client goes to both the view model and the use case. The shared
                // flow buffers 16 values, so tryEmit succeeds without a collector until that
                // buffer fills.
                AccountDeleteViewModel(user, MutableSharedFlow(extraBufferCapacity = 16), AccountDeleteMainUseCase(user), graph.networkStatus.get())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two calls run on every onCreate, including after a configuration change, while the
        // view model itself is kept.
        viewModel.onActivityCreate()
        viewModel.checkUserEmail()

        setContent {
            val state by viewModel.uiState.collectAsState()
            // Keyed on Unit, the effect runs once each time this content enters composition, so a
            // recreated activity reports the page as visible again.
            LaunchedEffect(Unit) { viewModel.onPageVisible() }

            Column(Modifier.padding(16.dp)) {
                Text(text = stringResource(R.string.subauth_delete_account_title))
                Spacer(Modifier.height(16.dp))
                Text(text = state.userEmail)
                Spacer(Modifier.height(16.dp))
                Text(text = stringResource(R.string.subauth_delete_account_what_to_expect))
                Spacer(Modifier.height(24.dp))
                // The button is disabled while a request is loading or while the e-mail is still
                // empty.
                Button(
                    onClick = { viewModel.onDeleteAccountClicked() },
                    enabled = !state.isLoading && state.userEmail.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.subauth_delete_account_button))
                }
                // The spinner and the offline text are shown below the button rather than
                // replacing it.
                if (state.isLoading) CircularProgressIndicator()
                if (state.showSnackbar) Text(text = stringResource(R.string.subauth_delete_account_offline))
            }

            // The dismiss callback passes the dialog shown at that moment, so the view model knows
            // which dialog was closed.
            DialogContent(
                dialog = state.dialogState,
                onDismiss = { viewModel.dismissDialog(state.dialogState) },
                onConfirmDeleteAction = { viewModel.requestDeleteAccount() },
                onErrorRetryAction = { exitScreen(it) },
                onDialogVisible = { viewModel.onDialogVisible(it) }
            )
        }
    }

    /**
     * Closes the result dialog and leaves the screen.
     */
    private fun exitScreen(dialogState: AccountDeleteDialogState) {
        // The dialog is dismissed before finish so the view model sees the close before the
        // activity goes away.
        viewModel.dismissDialog(dialogState)
        finish()
    }
}
