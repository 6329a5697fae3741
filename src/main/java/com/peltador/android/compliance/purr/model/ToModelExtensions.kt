/*
 * Converts the public PurrPrivacyPreferenceValue into the model package's
 * UserPrivacyPreferenceValue, mapping each constant to its same-named counterpart.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue

fun PurrPrivacyPreferenceValue.toModel(): UserPrivacyPreferenceValue =
    when (this) {
        PurrPrivacyPreferenceValue.OPT_IN -> com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue.OPT_IN
        PurrPrivacyPreferenceValue.OPT_OUT -> com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue.OPT_OUT
    }
