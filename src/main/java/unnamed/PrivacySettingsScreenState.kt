package unnamed

/** What the privacy settings screen shows. */
data class PrivacySettingsScreenState(
    val showDataSaleOptOut: Boolean,
    val showLimitPersonalInformationOption: Boolean,
    val showDoNotSellMyInfoOption: Boolean,
    val optedIntoDataSale: Boolean,
    val yourPrivacySectionEnabled: Boolean,
    /** The consent (GDPR) choices: the TCF preferences and the tracker settings. */
    val showManagePreferences: Boolean = false,
    val showDeleteAccount: Boolean = false,
) {
    val showPrivacyPreferences get() = showDataSaleOptOut || showLimitPersonalInformationOption || showManagePreferences
}
