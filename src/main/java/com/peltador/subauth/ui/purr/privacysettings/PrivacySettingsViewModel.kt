/*
 * Holds the privacy settings screen's state and actions, all derived from one privacy
 * configuration. The configuration is read from the repository at construction and passed through
 * the optional overrider. Each action that changes consent (data sale opt-out, GDPR choice)
 * replaces it with the repository's result, reapplies overrides, re-evaluates directives and then
 * calls updateState. updateState turns the directives, the login state and the stored GDPR
 * preference into the screen, tracker and your-privacy flows. The snackbar flow carries one-off
 * messages until the screen reports them shown.
 */
package com.peltador.subauth.ui.purr.privacysettings

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.compliance.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.compliance.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.compliance.purr.ui.models.YourTrackerState
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FeatureFlags
import unnamed.NetworkMonitor
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.TcfVendors
import dagger.hilt.EntryPoints
import unnamed.PrivacyRepository
import unnamed.PrivacySettingsScreenState
import unnamed.UserRepository
import unnamed.YourPrivacyState

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val nytUser: NYTUser,
    private val privacyRepository: PrivacyRepository,
    private val eventTracker: EventTracker,
    private val directiveOverrider: PurrDirectiveOverrider?,
    private val featureFlags: FeatureFlags,
    private val userRepository: UserRepository,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("Main") private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts hidden. updateState replaces it whole, showing the section only when the data sale
     * directive is SHOW_OPTED_OUT, and the login prompt only for a logged-out user.
     */
    private val yourPrivacyStateFlow = MutableStateFlow(
        YourPrivacyState(showYourPrivacySection = false, showLogin = false)
    )
    val yourPrivacyState = yourPrivacyStateFlow.asStateFlow()

    /**
     * Holds one message at a time: actions set it, and onSnackbarShown puts it back to NONE.
     */
    private val snackbarStateFlow = MutableStateFlow(PrivacySettingsSnackbarState.NONE)
    val snackbarState = snackbarStateFlow.asStateFlow()

    /**
     * All flags start false until the first updateState replaces the whole state.
     */
    private val screenStateFlow = MutableStateFlow(
        PrivacySettingsScreenState(
            showDataSaleOptOut = false,
            showLimitPersonalInformationOption = false,
            showDoNotSellMyInfoOption = false,
            optedIntoDataSale = false,
            yourPrivacySectionEnabled = false
        )
    )
    val screenState = screenStateFlow.asStateFlow()

    /** Whether the user opted out of the sale of personal information (the your-privacy-choices screen). */
    private val privacyChoicesStateFlow = screenState.map { !it.optedIntoDataSale }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Derived from screenState and shared eagerly, so it has a value before any collector. For
     * example, optedIntoDataSale false (from a SHOW_OPTED_OUT directive) yields true here.
     */
    fun privacyChoicesState(): StateFlow<Boolean> = privacyChoicesStateFlow

    /** The GDPR tracker choice saved on this device (the tracker settings screen). */
    private val trackerSettingsStateFlow = MutableStateFlow(YourTrackerState.UNSELECTED)

    fun trackerSettingsState(): StateFlow<YourTrackerState> = trackerSettingsStateFlow.asStateFlow()

    /**
     * Kept as read at construction; later changes reassign configuration directly from the
     * repository calls.
     */
    private var originalConfiguration = privacyRepository.getPrivacyConfiguration()
    /**
     * Without an overrider the repository's configuration is used as is. Every later reassignment
     * repeats this same optional override step.
     */
    private var configuration = directiveOverrider?.applyOverrides(originalConfiguration)
        ?: originalConfiguration

    init {
        // Directives are re-evaluated before the first updateState, so the initial screen reflects
        // them rather than the values as read.
        viewModelScope.launch(mainDispatcher) {
            configuration = configuration.reEvaluateDirectives()

            checkUserLoginState()

            updateState()
        }
    }

    /**
     * Runs on viewModelScope's own dispatcher (Dispatchers.Main.immediate). The activity calls it
     * from onResume to rebuild all state flows.
     */
    fun checkUserLoginState() {
        viewModelScope.launch {
            updateState()
        }
    }

    /**
     * Clears the message once the screen has displayed it.
     */
    fun onSnackbarShown() {
        viewModelScope.launch(ioDispatcher) {
            snackbarStateFlow.updateAndGet { PrivacySettingsSnackbarState.NONE }
        }
    }

    fun openAccountDelete(context: Context) {
        viewModelScope.launch {
            userRepository.openAccountDelete(context)
        }
    }

    fun optOutCCPA() {
        viewModelScope.launch(mainDispatcher) {
            // The repository returns the configuration after opting out. Overrides are applied
            // before re-evaluation, the same order as at construction.
            configuration = privacyRepository.optOutOfDataSale()
                .let { directiveOverrider?.applyOverrides(it) ?: it }
                .reEvaluateDirectives()
            // The message depends on the login state at this moment: CCPA_REGI for a logged-in
            // user, CCPA_ANON otherwise.
            snackbarStateFlow.value = if (nytUser.isLoggedIn) PrivacySettingsSnackbarState.CCPA_REGI else PrivacySettingsSnackbarState.CCPA_ANON
            updateState()
        }
    }

    /** Whether a page can open: the device is online; offline shows the offline message. */
    fun checkDeviceOnline(context: Context): Boolean {
        val online = NetworkMonitor(context).isConnected()
        // Only the offline case sets a message; being online leaves the current snackbar
        // untouched.
        if (!online) snackbarStateFlow.value = PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE
        return online
    }

    /** The limit on the use of sensitive personal information: the data subject request page, in a custom tab. */
    fun continueWithCcpa(context: Context) {
        // Nothing opens offline; the user sees the offline snackbar instead.
        if (checkDeviceOnline(context)) {
            CustomTabsIntent.Builder().setShowTitle(true).build()
                .launchUrl(context, Uri.parse("https://www.publisher.example/data-subject-request"))
        }
    }

    /** The tracker settings' choices: personalized trackers (GDPR opt-in) or not (opt-out), saved as the consent card saves its answer. */
    fun changeToPersonalized() = saveGdprChoice(PurrPrivacyPreferenceValue.OPT_IN)

    fun changeToNonPersonalized() = saveGdprChoice(PurrPrivacyPreferenceValue.OPT_OUT)

    /**
     * Same pipeline as optOutCCPA, but without a snackbar. updateState then maps the saved value
     * to the tracker state: OPT_IN to ACCEPTED, OPT_OUT to DECLINED.
     */
    private fun saveGdprChoice(value: PurrPrivacyPreferenceValue) {
        viewModelScope.launch(mainDispatcher) {
            configuration = privacyRepository.setGdprPreference(value)
                .let { directiveOverrider?.applyOverrides(it) ?: it }
                .reEvaluateDirectives()
            updateState()
        }
    }

    /** The TCF preferences (the Manage privacy preferences route) on the app's PURR client and privacy UI. */
    fun tcfViewModel(context: Context): TCFViewModel {
        // A new TCFViewModel is built on each call and is not kept here, so callers own it. It and
        // its vendor list share one privacy store.
        val graph = EntryPoints.get(context.applicationContext, CookingEntryPoint::class.java) as DependencyContainer
        val store = privacyRepository.purrManager.privacyStore
        return TCFViewModel(graph.purrClient.get(), graph.purrUiProvider.get(), store, TcfVendors(privacyRepository.purrManager, store), ioDispatcher, defaultDispatcher)
    }

    private fun findDataSaleOptOutDirective(): PurrDataSaleOptOutDirectiveV2? {
        // Looks up all directives of this type but only the first one is used.
        return configuration.directives
            .filterIsInstance<PurrDataSaleOptOutDirectiveV2>()
            .firstOrNull()
    }

    /**
     * Reads the current configuration, so callers reassign configuration first. The flows are
     * written on the IO dispatcher in two steps: screen and tracker first, your-privacy second.
     */
    private suspend fun updateState() {
        val dataSaleOptOutDirective = findDataSaleOptOutDirective()

        // Shown only when a directive of this type exists with value SHOW; a missing directive
        // means false. The California notices flag below follows the same rule.
        val limitPersonalInfoDirective =
            configuration.directives
                .filterIsInstance<PurrShowLimitSensitivePIUiDirective>()
                .firstOrNull()
                ?.let {
                    it.value == ToggleableDirectiveValue.SHOW
                } ?: false

        val doNotShareMyInfoDirective =
            configuration.directives
                .filterIsInstance<PurrShowCaliforniaNoticesUiDirective>()
                .firstOrNull()
                ?.let {
                    it.value == ToggleableDirectiveValue.SHOW
                } ?: false

        // A missing data sale directive counts as shown and opted in, because null differs from
        // both HIDE and SHOW_OPTED_OUT. With HIDE the option is hidden and optedIntoDataSale is
        // true; with SHOW_OPTED_OUT it is shown and false.
        val currentState = PrivacySettingsScreenState(
            showDataSaleOptOut = dataSaleOptOutDirective?.value != DataSaleOptOutDirectiveValueV2.HIDE,
            showLimitPersonalInformationOption = limitPersonalInfoDirective,
            showDoNotSellMyInfoOption = doNotShareMyInfoDirective,
            optedIntoDataSale = dataSaleOptOutDirective?.value != DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT,
            yourPrivacySectionEnabled = privacyRepository.isYourPrivacySectionEnabled(),
            showManagePreferences = configuration.directives.any { it is PurrShowDataProcessingConsentDirective },
            showDeleteAccount = nytUser.isLoggedIn,
        )
        // A null preference means no choice has been saved yet, shown as UNSELECTED.
        val trackerState = when (privacyRepository.gdprPreference()) {
            PurrPrivacyPreferenceValue.OPT_IN -> YourTrackerState.ACCEPTED
            PurrPrivacyPreferenceValue.OPT_OUT -> YourTrackerState.DECLINED
            null -> YourTrackerState.UNSELECTED
        }
        withContext(ioDispatcher) {
            screenStateFlow.update { currentState }
            trackerSettingsStateFlow.value = trackerState
        }

        // Looks the directive up again in the same configuration, so it matches the data sale
        // value used above.
        val yourPrivacyCurrentState = YourPrivacyState(
            showYourPrivacySection = findDataSaleOptOutDirective()?.value == DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT,
            showLogin = !nytUser.isLoggedIn
        )
        withContext(ioDispatcher) {
            yourPrivacyStateFlow.update { yourPrivacyCurrentState }
        }

    }

}
