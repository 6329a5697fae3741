package unnamed

/** What the privacy settings screen shows. */
data class PrivacySettingsScreenState(
    val showDataSaleOptOut: Boolean,
    val showLimitPersonalInformationOption: Boolean,
    val showDoNotSellMyInfoOption: Boolean,
    val optedIntoDataSale: Boolean,
    val yourPrivacySectionEnabled: Boolean,
)
