/*
 * Moshi-serializable ad configuration directive whose toPublic rewraps its value in the public
 * advertising configuration directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdConfigurationDirectiveV2(val value: AdConfiguration) : UserPrivacyDirective() {
    /**
     * Only the wrapper type changes; the value is handed over as is.
     */
    override fun toPublic(): PurrAdvertisingConfigurationDirectiveV2 {
        return PurrAdvertisingConfigurationDirectiveV2(value)
    }
}
