/*
 * Maps both arms of the mock test to variant_a and variant_b under the same spec.
 */
package com.peltador.cooking.abra.abtests

import unnamed.CookingMockTestSpec
import unnamed.TestVariant

enum class CookingMockTestVariant(
    private val variantName: String
) : TestVariant<CookingMockTestSpec> {
    Control("variant_a"),
    Test("variant_b");

    override val spec by lazy { CookingMockTestSpec }

    override fun getVariantName() = variantName
}
