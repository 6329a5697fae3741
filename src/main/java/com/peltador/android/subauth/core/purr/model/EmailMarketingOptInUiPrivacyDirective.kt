/*
 * Holds the email marketing opt-in UI setting as a privacy directive and turns it into the public
 * PurrEmailMarketingOptInUiDirective carrying the same value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EmailMarketingOptInUiPrivacyDirective(
    val value: EmailMarketingOptInDirectiveValue
) : UserPrivacyDirective() {
    /**
     * The return type is narrowed to the concrete public directive type.
     */
    override fun toPublic(): PurrEmailMarketingOptInUiDirective =
        PurrEmailMarketingOptInUiDirective(value)
}
