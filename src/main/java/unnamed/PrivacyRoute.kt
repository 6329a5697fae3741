package unnamed

/** The privacy settings' destinations (PrivacySettingsContainerScreen); a route is its screen's name. */
enum class PrivacyRoute(private val path: String) {
    Settings("Privacy Settings"),
    PrivacyChoices("Your Privacy Choices"),
    TrackerSettings("Your Tracker Settings"),
    CookiePolicy("Cookie Policy"),
    CaliforniaNotice("California Notices"),
    PrivacyPolicy("Privacy FAQ"),
    PrivacyPage("Privacy Policy"),
    Tcf("Manage Privacy Preferences");

    fun route(): String = path
}
