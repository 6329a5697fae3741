package com.peltador.android.subauth.core.type

/** The name of a privacy preference, as the PURR schema spells it (UpdateUserPrivacyPrefsInputV2.settingName). */
enum class UserPrivacyPrefsName(val rawValue: String) {
    CCPA("CCPA"),
    GDPR("GDPR"),
    NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED("NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED"),
    UNKNOWN__("UNKNOWN__");
}
