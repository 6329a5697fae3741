package com.peltador.cooking.activity

import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import kotlinx.coroutines.launch
import unnamed.PreferenceClickHandler
import unnamed.SupportEmailHelper
import unnamed.navigateFromFragment

/**
 * Index selects the action: 0 sends a feedback email, 1 sends an issue email, and any other value
 * logs out.
 */
class PreferenceClickListener(private val fragment: SettingsActivity.CookingPreferenceFragment, private val index: Int) : PreferenceClickHandler {
    override fun onPreferenceClick(preference: Preference) {
        with(fragment) {
            when (index) {
                0 -> {
                    state.logEvent("Email")
                    // Reading the factory fails fast when injection has not happened yet
                    val emailHelper = supportEmailHelperFactory.let { SupportEmailHelper(requireActivity()) }
                    // Runs in the fragment's lifecycle scope, so the send is cancelled if the
                    // fragment is destroyed.
                    lifecycle.coroutineScope.launch {
                        emailHelper.sendFeedbackEmail()
                    }
                }
                1 -> {
                    val emailHelper = supportEmailHelperFactory.let { SupportEmailHelper(requireActivity()) }
                    lifecycle.coroutineScope.launch {
                        emailHelper.sendIssueEmail()
                    }
                }
                else -> {
                    // Uses the application scope because the navigation below leaves this
                    // fragment, and a lifecycle scope would cancel the logout.
                    applicationScope.launch {
                        logoutAll()
                    }
                    state.logEvent("Log Out")
                    (subAuthClient as CookingSubauthClientImpl).logout()

                    navigateFromFragment(LaunchPadScreen(BrowseScreen(), true))
                }
            }
        }
    }
}
