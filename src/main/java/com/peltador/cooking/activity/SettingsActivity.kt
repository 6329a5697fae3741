package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.recipe.LocalUserDataCleaner
import com.peltador.cooking.views.FreeTrialPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.BaseActivity
import unnamed.Et2Scope
import unnamed.FeatureFlags
import unnamed.PushManager
import unnamed.SettingsPreferenceHandler
import unnamed.TokenStringProvider
import unnamed.PurrUi
import unnamed.RumSessionIdProvider
import unnamed.SettingsPreferenceClickListener
import unnamed.SettingsViewModel
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.launchNamed
import unnamed.log

/**
 * The settings screen (route SettingsScreen): CookingPreferenceFragment's list of rows fills the
 * content view. Fields are injected by ActivityInjector (kind 3) before onCreate's body runs.
 */
class SettingsActivity : BaseActivity(3) {
    lateinit var subAuthClient: SubAuthClient
    lateinit var remoteConfig: FeatureFlags

    /** The settings pages' view model; its loading flag asks for the paywall sheet (SettingsComposable). */
    val settingsViewModel by lazy { ViewModelProvider(this)[SettingsViewModel::class.java] }
    val paywallViewModel by lazy { ViewModelProvider(this)[PaywallViewModel::class.java] }

    /** The paywall sheet's host over the rows, GONE while the sheet is not asked for. */
    class Binding(val paywallView: ComposeView)
    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.settings_title))
        // Raised over the rows, which the fragment adds to the same content view later.
        binding = Binding(ComposeView(this).apply { visibility = View.GONE; translationZ = 1f })
        addContentView(binding.paywallView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.paywallView.setContent { SettingsComposable(this).Content() }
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
        lateinit var purrUIClientAPI: PurrUi
        lateinit var fcmTokenStringProvider: TokenStringProvider
        lateinit var pushManager: PushManager
        lateinit var et2Scope: Et2Scope
        lateinit var remoteConfig: FeatureFlags

        /** The settings pages' view model, shared with AboutFragment through the activity. */
        @JvmField val viewModelLazy = lazy { ViewModelProvider(requireActivity())[SettingsViewModel::class.java] }
        val viewModel by viewModelLazy

        /** The launch pad's paywall model: its offers fill the free-trial row, and a tapped plan is bought through it. */
        val paywallViewModel by lazy { ViewModelProvider(requireActivity())[PaywallViewModel::class.java] }

        val state = Analytics()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
            // Each row runs the first commit's click handler for its action (PreferenceClickListener and
            // SettingsPreferenceClickListener select the action by id).
            fun row(key: Int, handler: Preference.OnPreferenceClickListener?) =
                findPreference<Preference>(getString(key))?.apply { handler?.let { onPreferenceClickListener = it } }
            // Log out is offered only to a logged-in user.
            row(R.string.log_out_key, PreferenceClickListener(this, 2))?.isVisible = subAuthClient.currentUser().isLoggedIn()
            row(R.string.my_account_key, SettingsPreferenceClickListener(this, 7))
            row(R.string.cancel_subscription_key, SettingsPreferenceClickListener(this, 4))
            // Subscribing is offered to a user without access: it asks for the settings' paywall sheet.
            row(R.string.subscribe_key, SettingsPreferenceHandler(this))?.isVisible =
                !(subAuthClient as CookingSubAuthClient).hasActiveSubscription()
            findPreference<FreeTrialPreference>(getString(R.string.free_trial_key))?.let { trial ->
                lifecycleScope.launchNamed("CookingPreferenceFragment.freeTrialOffers") {
                    paywallViewModel.progress.first { it }
                    trial.subscriptions = paywallViewModel.paywallRepository.lastContent?.offers
                    trial.refresh()
                }
                trial.onPurchaseClicked.subscribe { purchasable ->
                    val activity = requireActivity()
                    paywallViewModel.viewModelScope.launchNamed("PaywallViewModel.purchase") {
                        paywallViewModel.purchase(purchasable, activity)
                    }
                }
            }
            row(R.string.privacy_settings_key, SettingsPreferenceClickListener(this, 8))
            row(R.string.notifications_key, SettingsPreferenceClickListener(this, 10))
            row(R.string.autoplay_key, SettingsPreferenceClickListener(this, 2))
            row(R.string.faq_key, SettingsPreferenceClickListener(this, 1))
            row(R.string.support_email_key, PreferenceClickListener(this, 0))
            row(R.string.report_issue_key, PreferenceClickListener(this, 1))
            row(R.string.send_diagnostics_key, SettingsPreferenceClickListener(this, 5))
            row(R.string.rate_app_key, SettingsPreferenceClickListener(this, 3))
            row(R.string.about_key, SettingsPreferenceClickListener(this, 6))
            row(R.string.dev_settings_key, SettingsPreferenceClickListener(this, 9))
        }

        /** Clears what the app keeps on this device for the user who signs out. */
        suspend fun logoutAll() = localUserDataCleaner.clearOnLogout()

        /** The settings rows' taps. */
        class Analytics {
            fun logEvent(title: String) = log("tapSettingsItem", "title" to title)
        }
    }
}
