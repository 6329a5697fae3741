/*
 * Moshi-parsed model of the limit-sensitive-PI UI directive, converted for callers into its public
 * type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowLimitSensitivePIUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {

    /**
     * Narrows the declared return type to the concrete public directive.
     */
    override fun toPublic(): PurrShowLimitSensitivePIUiDirective {
        return PurrShowLimitSensitivePIUiDirective(value)
    }
}
