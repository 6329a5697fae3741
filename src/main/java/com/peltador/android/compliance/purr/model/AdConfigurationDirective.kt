/*
 * Model directive with a single required AdConfiguration that Moshi can read from JSON and that
 * converts into the public advertising-configuration directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdConfigurationDirective(
    val value: AdConfiguration
) : UserPrivacyDirective() {

    /**
     * The stored value is passed straight through, so the public default of FULL is not applied
     * here.
     */
    override fun toPublic(): PurrAdvertisingConfigurationDirective =
        PurrAdvertisingConfigurationDirective(value)
}
