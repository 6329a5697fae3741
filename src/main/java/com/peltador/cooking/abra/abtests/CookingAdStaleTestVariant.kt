/*
 * Defines the control and enabled arms of the ad-stale A/B test, each with its variant name and
 * one shared, lazily supplied spec.
 */
package com.peltador.cooking.abra.abtests

import unnamed.AbTestVariant
import unnamed.CookingAdStaleTestSpec

enum class CookingAdStaleTestVariant(
    override val variantName: String
) : AbTestVariant<CookingAdStaleTestSpec> {
    Control("0_Control"),
    Enabled("1_Variant");

    override val spec: CookingAdStaleTestSpec by lazy { CookingAdStaleTestSpec }
}
