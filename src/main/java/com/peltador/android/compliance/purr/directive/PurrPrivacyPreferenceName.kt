package com.peltador.android.compliance.purr.directive

/** The privacy preferences a user can set. */
enum class PurrPrivacyPreferenceName {
    CCPA,
    GDPR,
}
