/*
 * Handles taps on the settings preferences, with the index given at construction choosing the
 * action and the fragment's own fields read through with(fragment). Indexes 0 and 1 both send a
 * support email from a coroutine, differing only in the reason sent and in that only 0 logs an
 * event; any other index logs the user out and navigates away.
 */
package com.peltador.cooking.activity

import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.util.SupportEmailReason
import kotlinx.coroutines.launch
import unnamed.navigateFromFragment

class PreferenceClickListener(private val fragment: SettingsActivity.CookingPreferenceFragment, private val index: Int) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(fragment) {
            when (index) {
                0 -> {
                    state.logEvent("Email")
                    // Reading the factory fails fast when injection has not happened yet
                    val emailHelper = supportEmailHelperFactory.create(requireActivity())
                    // The send is a suspend call, so it runs in the fragment's lifecycle coroutine
                    // scope, which is cancelled when that lifecycle is destroyed.
                    lifecycle.coroutineScope.launch {
                        emailHelper.sendEmail(subAuthClient as CookingSubAuthClient, SupportEmailReason.Settings2, null, rumSessionIdProvider.sessionId())
                    }
                }
                1 -> {
                    val emailHelper = supportEmailHelperFactory.create(requireActivity())
                    lifecycle.coroutineScope.launch {
                        emailHelper.sendEmail(subAuthClient as CookingSubAuthClient, SupportEmailReason.Issue, null, rumSessionIdProvider.sessionId())
                    }
                }
                else -> {
                    // logoutAll is launched in the application scope so it can outlive this
                    // fragment; the client logout and navigation below go ahead without waiting
                    // for it.
                    applicationScope.launch {
                        logoutAll()
                    }
                    state.logEvent("Log Out")
                    (subAuthClient as CookingSubauthClientImpl).logout()

                    navigateFromFragment(LaunchPadScreen(BrowseScreen(), true))
                }
            }
        }
        // Always true, so every index reports the click as handled.
        return true
    }
}
