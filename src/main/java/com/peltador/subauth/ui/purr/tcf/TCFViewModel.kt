package com.peltador.subauth.ui.purr.tcf

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrTcfDataDirective
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PurrClient
import unnamed.PurrManager
import unnamed.PurrUi
import unnamed.TCFState
import unnamed.TcfDataStore
import unnamed.TcfVendors

/**
 * The consent (TCF) blocker: shows the card while the device's privacy state (the PURR client's subauth side) asks for
 * consent, saves the user's answer with its TC string (the notice's accept-all or reject-all one, or the one the
 * consent page hands in) in the TCF data store, and finishes. The analytics client gets the name of each step. The
 * card counts the vendors of the vendor repository. The manage-preferences step is the consent page (CMP) in a web
 * view, which calls this view model as its JavaScript interface "Purr"; a page that fails to load offers retry.
 */
class TCFViewModel(
    val purrClient: PurrClient,
    private val analyticsClient: PurrUi,
    private val tcfDataStore: TcfDataStore,
    private val tcfRepository: TcfVendors,
    private val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val purrManager = purrClient.subAuth as PurrManager

    /** The consent data the card and page start from: the vendor count and the device's TC string. */
    val tcfVendors: TcfVendors = tcfRepository
    private val screenState = MutableStateFlow(TCFState())
    private val navigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 4)
    private var webViewCanGoBack = false
    private var managePrefsUrl: String? = null
    private var pageError = false

    init {
        // The card's vendor count follows the privacy configuration's TCF notice.
        viewModelScope.launch(backgroundDispatcher) {
            purrManager.privacyConfigurationFlow().collect { screenState.update { it.copy(vendorCount = tcfRepository.vendorCount()) } }
        }
    }

    /** Where the blocker's buttons lead: the screen that shows the blocker opens them. */
    val navigationEvents: SharedFlow<Navigation> = navigation

    /** Opened as the preferences screen itself (the privacy settings' route), not from the card: back leaves it. */
    private var preferencesOnly = false
    val state: StateFlow<TCFState> = screenState

    /**
     * The screen that opens the view model picks its experience; the blocker card shows only while
     * consent is pending. It is called on every recomposition, so only a hidden screen changes.
     */
    fun setExperience(experience: TCFExperience, isBlockerCard: Boolean) {
        val current = screenState.value
        if (current.tcfScreen != TCFScreenValue.HIDDEN) return
        val screen = when {
            !isBlockerCard -> TCFScreenValue.MANAGE_PREFERENCES
            purrManager.pendingPromptState().value -> TCFScreenValue.BLOCKER_CARD
            else -> return
        }
        preferencesOnly = !isBlockerCard
        screenState.value = current.copy(tcfExperience = experience, tcfScreen = screen)
        if (screen == TCFScreenValue.MANAGE_PREFERENCES) openPage()
        if (screen == TCFScreenValue.BLOCKER_CARD) onEvent(EVENT_SHOWN)
    }

    /** The card's accept all: the notice's accept-all TC string is kept with the opt-in. */
    fun acceptAll() {
        notice()?.let { notice -> notice.acceptAllTcString.takeIf(String::isNotEmpty)?.let { tcfDataStore.saveTcfString(it, notice.currentNoticeVersion) } }
        answer(PurrPrivacyPreferenceValue.OPT_IN, EVENT_ACCEPT_ALL)
    }

    /** The card's reject all: the notice's reject-all TC string is kept with the opt-out. */
    fun rejectAll() {
        notice()?.let { notice -> notice.rejectAllTcString.takeIf(String::isNotEmpty)?.let { tcfDataStore.saveTcfString(it, notice.currentNoticeVersion) } }
        answer(PurrPrivacyPreferenceValue.OPT_OUT, EVENT_REJECT_ALL)
    }

    /** The card's "manage preferences" step, the consent page; back returns to the card. */
    fun managePreferences() {
        onEvent(EVENT_MANAGE_PREFERENCES)
        screenState.update {
            it.copy(tcfExperience = TCFExperience.MANAGE_PREFERENCES_EXPERIENCE, tcfScreen = TCFScreenValue.MANAGE_PREFERENCES)
        }
        openPage()
    }

    /** The consent page loads, its progress shown until it has loaded or failed. */
    private fun openPage() {
        pageError = false
        screenState.update { it.copy(isShowProgress = true, isShowRetry = false, isFidesUiChanged = false) }
    }

    fun onSubscribeClick() = navigate(Navigation.SUBSCRIBE)

    fun onShortTermSubscribeClick() = navigate(Navigation.SHORT_TERM_SUBSCRIBE)

    fun onLoginClick() = navigate(Navigation.LOGIN)

    fun onPrivacyClick() = navigate(Navigation.PRIVACY)

    /** The consent page's address: the saved TCF string is handed to the page to start from. */
    fun initialState(): String = managePrefsUrl ?: Uri.parse(MANAGE_SETTINGS_URL).buildUpon()
        .appendQueryParameter("fides_embed", "true")
        .appendQueryParameter("fides_disable_save_api", "true")
        .appendQueryParameter("fides_string", tcfVendors.getTcfConsent().tcfString ?: "")
        .appendQueryParameter("fides-override", "true")
        .appendQueryParameter("fides-toggle", "true")
        .appendQueryParameter("fides_disable_banner", "true")
        .build().toString()

    fun updateManagePrefsUrl(url: String) {
        managePrefsUrl = url
    }

    fun canGoBackOnWebView(canGoBack: Boolean) {
        webViewCanGoBack = canGoBack
    }

    /** The page loaded: its progress ends; a page that failed offers retry. */
    fun onWebViewLoaded() {
        screenState.update { it.copy(isShowProgress = false, isShowRetry = pageError) }
    }

    /** The page failed to load (offline, or the page's error): retry or cancel. */
    fun onPageError() {
        pageError = true
        screenState.update { it.copy(isShowProgress = false, isShowRetry = true) }
    }

    fun onWebviewLoaded() = onWebViewLoaded()

    /** The page's listeners of the consent events are in place. */
    fun onScriptsInjected() = onWebViewLoaded()

    /** Loads the page again after its error. */
    fun onRetryClicked() {
        if (!pageError) return
        pageError = false
        screenState.update { it.copy(isShowRetry = false, isShowProgress = true, reloadCount = it.reloadCount + 1) }
    }

    /** Leaves the page after its error: back to the card, or closed where opened on its own. */
    fun onCancelClicked() {
        pageError = false
        screenState.update { it.copy(isShowRetry = false, isFidesUiChanged = false) }
        webViewCanGoBack = false
        onBackPressed()
    }

    fun shouldShowBlocker(): Boolean = screenState.value.tcfScreen == TCFScreenValue.BLOCKER_CARD

    /** The blocker card shows instead of the consent page, or the page instead of the card. */
    fun setBlockerVisible(visible: Boolean) {
        val screen = if (visible) TCFScreenValue.BLOCKER_CARD else TCFScreenValue.MANAGE_PREFERENCES
        val experience = if (visible) TCFExperience.BLOCKER_CARD_EXPERIENCE else TCFExperience.MANAGE_PREFERENCES_EXPERIENCE
        screenState.update { it.copy(tcfExperience = experience, tcfScreen = screen) }
        if (!visible) openPage()
    }

    fun trackLinkedText(text: String) = onEvent("$EVENT_LINKED_TEXT:$text")

    /**
     * The consent page saved the user's choices: its TCF string is kept, the choice answers the prompt, and the
     * directives are fetched again with it.
     */
    @JavascriptInterface
    fun onFidesUpdated(fidesString: String?, consentMethod: String?) {
        tcfDataStore.saveTcfString(fidesString, notice()?.currentNoticeVersion)
        answer(if (consentMethod == CONSENT_REJECT) PurrPrivacyPreferenceValue.OPT_OUT else PurrPrivacyPreferenceValue.OPT_IN, "$EVENT_FIDES:$consentMethod")
        viewModelScope.launch(ioDispatcher) { purrManager.refreshDirectives() }
    }

    private fun notice() = purrManager.currentPrivacyConfiguration().getDirective(PurrTcfDataDirective::class.java)?.notice

    private fun onEvent(event: String) {
        analyticsClient.tcfEvents.tryEmit(event)
    }

    /** The user changed a choice on the consent page; leaving without saving asks first. */
    @JavascriptInterface
    fun onFidesUIChanged() {
        screenState.update { it.copy(isFidesUiChanged = true) }
    }

    @JavascriptInterface
    fun onFidesElementInteracted(name: String?) = onEvent("$EVENT_ELEMENT:$name")

    /** The lose-saved-changes dialog: leave the page, or stay on it. */
    fun onLoseSavedChangesConfirmed() {
        screenState.update { it.copy(isShowLoseSavedChangesDialog = false, isFidesUiChanged = false) }
        webViewCanGoBack = false
        onBackPressed()
    }

    fun onLoseSavedChangesDismissed() {
        screenState.update { it.copy(isShowLoseSavedChangesDialog = false) }
    }

    private fun navigate(to: Navigation) {
        onEvent(to.event)
        navigation.tryEmit(to)
    }

    /**
     * Back leaves the preferences for the card, or closes them where they were opened on their own; the card itself
     * stays until it is answered.
     */
    fun onBackPressed() {
        screenState.update {
            if (it.tcfScreen != TCFScreenValue.MANAGE_PREFERENCES) return@update it
            if (webViewCanGoBack) return@update it.copy(webViewBackCount = it.webViewBackCount + 1)
            if (it.isFidesUiChanged) return@update it.copy(isShowLoseSavedChangesDialog = true)
            if (preferencesOnly) return@update it.copy(tcfScreen = TCFScreenValue.FINISH)
            it.copy(tcfExperience = TCFExperience.BLOCKER_CARD_EXPERIENCE, tcfScreen = TCFScreenValue.BLOCKER_CARD, isShowProgress = false, isShowRetry = false)
        }
    }

    /** The screen showed the error message; it sets the next one (null when none). */
    fun clearError(messageId: Int?) {
        screenState.update { it.copy(toastMessageId = messageId) }
    }

    private fun answer(value: PurrPrivacyPreferenceValue, event: String) {
        screenState.update { it.copy(tcfScreen = TCFScreenValue.LOADER_SCREEN) }
        purrManager.setPreference(PurrPrivacyPreferenceName.GDPR, value)
        onEvent(event)
        screenState.update { it.copy(tcfScreen = TCFScreenValue.FINISH) }
    }

    companion object {
        const val EVENT_SHOWN = "blocker_card_shown"
        const val EVENT_ACCEPT_ALL = "accept_all"
        const val EVENT_REJECT_ALL = "reject_all"
        const val EVENT_MANAGE_PREFERENCES = "manage_preferences"
        const val EVENT_LINKED_TEXT = "linked_text"
        const val EVENT_ELEMENT = "element"
        const val EVENT_FIDES = "fides_updated"
        const val MANAGE_SETTINGS_URL = "https://www.publisher.example/privacy/manage-settings?"
        const val CONSENT_REJECT = "reject"

        enum class Navigation(val event: String) { SUBSCRIBE("subscribe"), SHORT_TERM_SUBSCRIBE("short_term_subscribe"), LOGIN("login"), PRIVACY("privacy") }

        enum class TCFExperience { BLOCKER_CARD_EXPERIENCE, MANAGE_PREFERENCES_EXPERIENCE }

        enum class TCFScreenValue { HIDDEN, BLOCKER_CARD, LOADER_SCREEN, MANAGE_PREFERENCES, FINISH }
    }
}
