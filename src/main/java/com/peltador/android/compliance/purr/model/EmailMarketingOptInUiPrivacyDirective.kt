/*
 * Moshi-serializable email marketing opt-in UI directive; toPublic wraps its value in the public
 * opt-in directive type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.compliance.purr.directive.PurrEmailMarketingOptInUiDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMarketingOptInUiPrivacyDirective(val value: EmailMarketingOptInDirectiveValue) : UserPrivacyDirective() {
    override fun toPublic(): PurrEmailMarketingOptInUiDirective {
        return PurrEmailMarketingOptInUiDirective(value)
    }
}
