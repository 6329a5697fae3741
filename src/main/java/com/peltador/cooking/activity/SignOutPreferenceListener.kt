/*
 * Handles a tap on the sign-out preference. It launches signOut in the application scope so the
 * work can outlive the fragment, records the click, logs out the subauth client, and navigates to
 * the launch pad wrapping a browse screen.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import androidx.preference.Preference
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.launch
import unnamed.navigateFromFragment

class SignOutPreferenceListener(private val fragment: SettingsActivity.CookingPreferenceFragment): Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        fragment.applicationScope.launch { fragment.signOut() }
        fragment.analytics.onSignOutClicked()
        (fragment.subAuthClient as CookingSubauthClientImpl).logout()
        val target = LaunchPadScreen(BrowseScreen(), true)
        fragment.navigateFromFragment(target)
        // Returning true marks the click as consumed.
        return true
    }
}
