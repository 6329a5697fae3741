package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings pages' view model, shared by the activity's fragments (AboutFragment reads it from
 * the activity): it reports the pages the user views and the links the user opens.
 */
class SettingsViewModel : ViewModel() {
    /** Set once the settings list's sign-out action (SettingsPreferenceClickListener, id 0) asks to sign out. */
    val signOutRequested = MutableStateFlow<Boolean?>(null)

    /** Whether the settings' paywall sheet is asked for (set by the subscribe row's SettingsPreferenceHandler). */
    @JvmField val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> get() = loadingState

    fun hidePaywall() {
        loadingState.value = false
    }

    fun trackPageView(location: SettingsCategory) = log("pageView", *location.map.toList().toTypedArray())

    fun onTermsOfServiceClicked() = log("tapAboutSettingsItem", "title" to "Terms of Service")

    fun onLicensesClicked() = log("tapAboutSettingsItem", "title" to "Software Licenses")
}
