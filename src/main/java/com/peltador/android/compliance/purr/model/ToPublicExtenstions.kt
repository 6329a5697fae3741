/*
 * Converts internal purr model results into the public directive types returned to callers.
 * PreferenceUpdateResult.toPublic builds a PrivacyConfiguration from two parts: the directives,
 * which become a fixed three-item list, and the preference, which becomes at most one
 * PurrUserPrivacyPreference.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.peltador.android.compliance.purr.directive.PurrDataSalesOptOutDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference

/**
 * A missing directives block gives an empty list, and a missing preference gives null.
 */
fun PreferenceUpdateResult.toPublic(): PrivacyConfiguration =
    PrivacyConfiguration(
        privacyDirectives?.toPublic() ?: emptyList(),
        preference?.toPublic()
    )

fun AcceptableTrackersDirective.toPublic(): PurrAcceptableTrackersDirective =
    PurrAcceptableTrackersDirective(value)

fun AdConfigurationDirective.toPublic(): PurrAdvertisingConfigurationDirective =
    PurrAdvertisingConfigurationDirective(value)

fun ShowDataSaleOptOutDirective.toPublic(): PurrDataSalesOptOutDirective =
    PurrDataSalesOptOutDirective(show, preference)

fun UserPrivacyPreferenceValue.toPublic(): PurrPrivacyPreferenceValue =
    when (this) {
        UserPrivacyPreferenceValue.OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
        UserPrivacyPreferenceValue.OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
    }

fun PrivacyPref.toPublic(): PurrUserPrivacyPreference? {
    return if (valueStoredByNyt != null || valueLocalToAgent != null) {
        // The stored value wins when both are set, so stored OPT_OUT with local OPT_IN gives
        // OPT_OUT. The !! cannot fail because the check above ensures that at least one value is
        // non-null.
        val value = valueStoredByNyt ?: valueLocalToAgent!!

        PurrUserPrivacyPreference(action.toString(), value.toPublic())
    } else {
        null
    }
}

/**
 * The order is fixed: data-sale opt-out first, then ad configuration, then acceptable trackers.
 */
fun PrivacyDirectives.toPublic(): List<PurrPrivacyDirective> =
    listOf(
        showDataSaleOptOutDirective.toPublic(),
        adConfiguration.toPublic(),
        acceptableTrackers.toPublic()
    )

fun List<PrivacyPref>.toPublic(): List<PurrUserPrivacyPreference> {
    // Preferences with neither value set are dropped, so the result can be shorter than the input.
    return mapNotNull { it.toPublic() }
}
