package unnamed

import androidx.lifecycle.ViewModel

/**
 * The settings pages' view model, shared by the activity's fragments (AboutFragment reads it from
 * the activity): it reports the pages the user views and the links the user opens.
 */
class SettingsViewModel : ViewModel() {
    fun trackPageView(location: SettingsCategory) = log("pageView", *location.map.toList().toTypedArray())

    fun onTermsOfServiceClicked() = log("tapAboutSettingsItem", "title" to "Terms of Service")

    fun onLicensesClicked() = log("tapAboutSettingsItem", "title" to "Software Licenses")
}
