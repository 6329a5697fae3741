/*
 * Model directive with a single required AcceptableTracker that Moshi can read from JSON and that
 * converts into its public counterpart.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter to true makes Moshi use the matching
 * AcceptableTrackersDirectiveJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class AcceptableTrackersDirective(
    val value: AcceptableTracker
) : UserPrivacyDirective() {

    /**
     * The value is copied as it is, so the public type's default never applies on this path.
     */
    override fun toPublic(): PurrAcceptableTrackersDirective =
        PurrAcceptableTrackersDirective(value)
}
