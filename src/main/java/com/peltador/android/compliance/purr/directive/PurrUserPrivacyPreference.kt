/*
 * Holds one privacy preference as a name, value and kind triple.
 */
package com.peltador.android.compliance.purr.directive

data class PurrUserPrivacyPreference(
    val name: PurrPrivacyPreferenceName,
    val value: PurrPrivacyPreferenceValue,
    val kind: PurrPrivacyPreferenceKind
)
