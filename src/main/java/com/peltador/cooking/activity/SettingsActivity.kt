package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.navigation.AutoplayingSettingsScreen
import com.peltador.cooking.recipe.LocalUserDataCleaner
import kotlinx.coroutines.CoroutineScope
import unnamed.AboutFragment
import unnamed.BaseActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import unnamed.RumSessionIdProvider
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.log
import unnamed.navigateFromFragment

/**
 * The settings screen (route SettingsScreen): CookingPreferenceFragment's list of rows fills the
 * content view. Fields are injected by ActivityInjector (kind 3) before onCreate's body runs.
 */
class SettingsActivity : BaseActivity(3) {
    lateinit var subAuthClient: SubAuthClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.settings_title))
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CookingPreferenceFragment())
                .commit()
        }
    }

    fun setActionBarTitle(title: String) {
        setTitle(title)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }

    /**
     * The settings rows (res/xml/preferences.xml). Fields are injected on attach (see
     * HiltPreferenceFragment and FragmentComponentImpl).
     */
    class CookingPreferenceFragment : HiltPreferenceFragment() {
        lateinit var subAuthClient: SubAuthClient
        lateinit var applicationScope: CoroutineScope
        lateinit var localUserDataCleaner: LocalUserDataCleaner
        lateinit var supportEmailHelperFactory: SupportEmailHelperFactory
        lateinit var rumSessionIdProvider: RumSessionIdProvider

        val analytics = Analytics()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
            // Log out is offered only to a logged-in user.
            findPreference<Preference>(getString(R.string.log_out_key))?.apply {
                isVisible = subAuthClient.currentUser().isLoggedIn()
                onPreferenceClickListener = SignOutPreferenceListener(this@CookingPreferenceFragment)
            }
            // Subscribing is offered to a user without access; the launch pad checks access again.
            findPreference<Preference>(getString(R.string.subscribe_key))?.apply {
                isVisible = !(subAuthClient as CookingSubAuthClient).hasActiveSubscription()
                setOnPreferenceClickListener {
                    analytics.onSubscribeClicked()
                    navigateFromFragment(LaunchPadScreen(BrowseScreen()))
                    true
                }
            }
            findPreference<Preference>(getString(R.string.privacy_settings_key))?.setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), PrivacySettingsActivity::class.java))
                true
            }
            findPreference<Preference>(getString(R.string.support_email_key))?.onPreferenceClickListener =
                SupportEmailPreferenceListener(this)
            findPreference<Preference>(getString(R.string.autoplay_key))?.setOnPreferenceClickListener {
                navigateFromFragment(AutoplayingSettingsScreen())
                true
            }
            // About replaces the whole content view; back returns to the settings list.
            findPreference<Preference>(getString(R.string.about_key))?.setOnPreferenceClickListener {
                analytics.onAboutClicked()
                (activity as? SettingsActivity)?.setActionBarTitle(getString(R.string.about_title))
                parentFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(android.R.id.content, AboutFragment(), null)
                    .commit()
                true
            }
        }

        /** Clears what the app keeps on this device for the user who signs out. */
        suspend fun signOut() = localUserDataCleaner.clearOnLogout()

        /** The settings rows' taps. */
        class Analytics {
            fun onSignOutClicked() = log("tapSettingsItem", "title" to "Log Out")

            fun onSubscribeClicked() = log("tapSettingsItem", "title" to "Subscribe")

            fun onSupportEmailClicked() = log("tapSettingsItem", "title" to "Email")

            fun onAboutClicked() = log("tapSettingsItem", "title" to "About")
        }
    }
}
