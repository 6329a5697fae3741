/*
 * Public directive holding one AdConfiguration value, which defaults to FULL when none is given.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAdvertisingConfigurationDirective(
    val value: AdConfiguration = AdConfiguration.FULL
) : PurrPrivacyDirective()
