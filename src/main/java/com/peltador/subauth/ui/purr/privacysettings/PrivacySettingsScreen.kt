package com.peltador.subauth.ui.purr.privacysettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import unnamed.PrivacySettingsScreenState
import unnamed.YourPrivacyState

/**
 * The privacy settings: the "do not sell my personal information" choice, the notices the
 * directives ask for, and for a logged-in user the link to delete the account.
 */
@Composable
fun PrivacySettingsScreen(
    screenState: StateFlow<PrivacySettingsScreenState>,
    snackbarState: StateFlow<PrivacySettingsSnackbarState>,
    yourPrivacyState: StateFlow<YourPrivacyState>,
    onDoNotSellMyInfoClicked: () -> Unit,
    onDeleteAccount: () -> Unit,
    onNavigateBack: () -> Unit,
    onSnackbarShown: () -> Unit,
) {
    val state by screenState.collectAsState()
    val snackbar by snackbarState.collectAsState()
    val yourPrivacy by yourPrivacyState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.privacy_settings_back)) }
        Text(stringResource(R.string.privacy_settings))
        if (state.showDataSaleOptOut) {
            if (state.optedIntoDataSale) {
                Button(onClick = onDoNotSellMyInfoClicked, modifier = Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.privacy_settings_do_not_sell))
                }
            } else {
                Text(stringResource(R.string.privacy_settings_opted_out), Modifier.padding(top = 16.dp))
            }
        }
        if (state.showDoNotSellMyInfoOption) {
            Text(stringResource(R.string.privacy_settings_california_notices), Modifier.padding(top = 16.dp))
        }
        if (state.showLimitPersonalInformationOption) {
            Text(stringResource(R.string.privacy_settings_limit_sensitive), Modifier.padding(top = 16.dp))
        }
        if (!yourPrivacy.showLogin) {
            TextButton(onClick = onDeleteAccount, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.subauth_delete_account_button))
            }
        }
        snackbarText(snackbar)?.let { text ->
            Text(stringResource(text), Modifier.padding(top = 16.dp))
            // Shown for a snackbar's long duration, then cleared.
            LaunchedEffect(snackbar) {
                delay(4000)
                onSnackbarShown()
            }
        }
    }
}

private fun snackbarText(state: PrivacySettingsSnackbarState): Int? = when (state) {
    PrivacySettingsSnackbarState.NONE -> null
    PrivacySettingsSnackbarState.CCPA_REGI -> R.string.privacy_settings_ccpa_regi
    PrivacySettingsSnackbarState.CCPA_ANON -> R.string.privacy_settings_ccpa_anon
    PrivacySettingsSnackbarState.ERROR -> R.string.privacy_settings_error
    PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> R.string.privacy_settings_offline
}
