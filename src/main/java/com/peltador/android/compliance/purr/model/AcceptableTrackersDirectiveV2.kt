/*
 * Moshi-serializable directive holding an acceptable-tracker value, which toPublic converts into
 * the public directive type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptableTrackersDirectiveV2(val value: AcceptableTracker) : UserPrivacyDirective() {
    /**
     * The value is passed through unchanged; only the wrapper type differs.
     */
    override fun toPublic(): PurrAcceptableTrackersDirectiveV2 {
        return PurrAcceptableTrackersDirectiveV2(value)
    }
}
