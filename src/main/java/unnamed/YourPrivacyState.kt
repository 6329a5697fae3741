package unnamed

/** The privacy settings' "your privacy" section, and whether it asks the user to log in. */
data class YourPrivacyState(val showYourPrivacySection: Boolean, val showLogin: Boolean)
