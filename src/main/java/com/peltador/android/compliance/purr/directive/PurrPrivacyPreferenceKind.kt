package com.peltador.android.compliance.purr.directive

/** REGI preferences belong to the account, AGENT preferences to the device. */
enum class PurrPrivacyPreferenceKind {
    REGI,
    AGENT,
}
