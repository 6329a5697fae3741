package com.peltador.cooking.activity

import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import androidx.preference.Preference
import kotlinx.coroutines.launch
import unnamed.navigateFromFragment

class SignOutPreferenceListener(private val fragment: SettingsActivity.CookingPreferenceFragment): Preference.b {
    override fun e(preference: Preference) {
        // Application scope lets sign-out outlive this fragment, which is left below; the session
        // is cleared without waiting for it.
        fragment.applicationScope.launch { fragment.signOut() }
        fragment.analytics.onSignOutClicked()
        fragment.sessionManager.clearSession()
        val target = LaunchPadScreen(BrowseScreen(), true)
        fragment.navigateFromFragment(target)
    }
}
