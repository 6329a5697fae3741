/*
 * Builds the privacy settings list from one snapshot of the state, where each show flag adds or
 * drops rows, and sends every tap either to navController or to a caller callback. Rows that go
 * through the local open helper first ask onContinueWithGDPR and navigate only when it returns
 * true, while the privacy choices, sensitive-information and delete rows skip that check.
 */
package com.peltador.subauth.ui.purr.privacysettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacySettingsHeader
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacySettingsOption
import com.peltador.android.compliance.purr.ui.ui.compose.purrHeader
import com.peltador.cooking.R
import unnamed.PrivacyRoute
import unnamed.PrivacySettingsScreenState

/**
 * The privacy settings' first screen (the Settings route of PrivacySettingsContainerScreen): the
 * rows the directives ask for, each opening its screen. A page opens only while
 * onContinueWithGDPR says it can (the device is online); onContinueWithCCPA opens the limit on
 * sensitive information. A logged-in user can delete the account.
 */
@Composable
fun PrivacySettingsScreen(
    viewModelState: State<PrivacySettingsScreenState>,
    navController: NavController,
    onContinueWithGDPR: () -> Boolean,
    onContinueWithCCPA: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    val state = viewModelState.value
    // The check runs on each tap rather than once per composition, so it sees the state at that
    // moment; for example, tapping the TCF row while onContinueWithGDPR returns false leaves the
    // screen as it is.
    val open = { route: PrivacyRoute -> if (onContinueWithGDPR()) navController.navigate(route.route()) }
    // Vertical scrolling keeps the last rows reachable when the list is taller than the screen.
    Column(Modifier.background(MaterialTheme.colors.background).fillMaxSize().verticalScroll(rememberScrollState())) {
        purrHeader(R.string.privacy_settings, closeAction = navController)
        // When showPrivacyPreferences is false, the section's header, its divider and the
        // additional-information header all disappear, and the notice and policy rows follow the
        // page header directly.
        if (state.showPrivacyPreferences) {
            PrivacySettingsHeader(Modifier.padding(top = 22.dp), titleResourceId = R.string.privacy_preference)
            if (state.showDataSaleOptOut) {
                // This row navigates straight to its route, without the onContinueWithGDPR check.
                PrivacySettingsOption(titleResourceId = R.string.your_privacy_choices, navigateToScreen = {
                    navController.navigate(PrivacyRoute.PrivacyChoices.route())
                })
            }
            if (state.showLimitPersonalInformationOption) {
                PrivacySettingsOption(titleResourceId = R.string.limit_sensitive_information, navigateToScreen = onContinueWithCCPA)
            }
            if (state.showManagePreferences) {
                // Both rows share the showManagePreferences flag and both pass through the check.
                PrivacySettingsOption(titleResourceId = R.string.manage_privacy_preferences, navigateToScreen = { open(PrivacyRoute.Tcf) })
                PrivacySettingsOption(titleResourceId = R.string.your_trackers_title, navigateToScreen = { open(PrivacyRoute.TrackerSettings) })
            }
            Divider(Modifier.padding(top = 32.dp), color = MaterialTheme.colors.onSurface)
            PrivacySettingsHeader(Modifier.padding(top = 32.dp), titleResourceId = R.string.addition_information)
        }
        // This row lies outside the preference section, so only showDoNotSellMyInfoOption decides
        // whether it shows.
        if (state.showDoNotSellMyInfoOption) {
            PrivacySettingsOption(titleResourceId = R.string.california_notices, navigateToScreen = { open(PrivacyRoute.CaliforniaNotice) })
        }
        // Shown in every state; this row opens the PrivacyPage route, and the FAQ row below opens
        // PrivacyPolicy.
        PrivacySettingsOption(titleResourceId = R.string.privacy_policy, navigateToScreen = { open(PrivacyRoute.PrivacyPage) })
        PrivacySettingsOption(titleResourceId = R.string.privacy_faq, navigateToScreen = { open(PrivacyRoute.PrivacyPolicy) })
        // The delete row is drawn in the theme's error colour and indented, and it hands its tap
        // to onDeleteAccount with no online check.
        if (state.showDeleteAccount) {
            Divider(Modifier.padding(top = 32.dp), color = MaterialTheme.colors.onSurface)
            PrivacySettingsOption(
                Modifier.padding(start = 20.dp, top = 32.dp),
                titleResourceId = R.string.delete_my_account,
                navigateToScreen = onDeleteAccount,
                textColor = MaterialTheme.colors.error,
            )
        }
    }
}
