/*
 * Moshi-parsed model of the TCF UI directive; toPublic hands its toggleable value to the public
 * TCF UI directive type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrTCFUIDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowTCFUIDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {

    /**
     * Returns the base type, so callers see only PurrPrivacyDirective.
     */
    override fun toPublic(): PurrPrivacyDirective {
        return PurrTCFUIDirective(value)
    }
}
