/*
 * A privacy preference's choice; setPrivacyPreference maps each name onto UserPrivacyPrefsValue.
 */
package com.peltador.android.compliance.purr.directive

enum class PurrPrivacyPreferenceValue {
    OPT_IN,
    OPT_OUT,
}
