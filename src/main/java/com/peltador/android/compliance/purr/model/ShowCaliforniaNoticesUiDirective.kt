/*
 * Wraps one toggle value parsed from JSON by a generated Moshi adapter and hands it to the public
 * California notices directive in toPublic.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowCaliforniaNoticesUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic() = PurrShowCaliforniaNoticesUiDirective(value)
}
