/*
 * Carries one toggle value, parsed from JSON by a generated Moshi adapter, and passes it to the
 * public data-processing consent directive in toPublic.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataProcessingConsentUiPrivacyDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic() = PurrShowDataProcessingConsentDirective(value)
}
