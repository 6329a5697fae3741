package com.peltador.android.subauth.core.type

/** The value of a privacy preference, as the PURR schema spells it (UpdateUserPrivacyPrefsInputV2.newValue). */
enum class UserPrivacyPrefsValue(val rawValue: String) {
    OPT_IN("OPT_IN"),
    OPT_OUT("OPT_OUT"),
    UNKNOWN__("UNKNOWN__");
}
