/*
 * Defines the control and test arms of the locked mock test, each reporting a fixed variant name.
 */
package com.peltador.cooking.abra.abtests

import unnamed.CookingMockLockedTestSpec
import unnamed.TestVariant

enum class CookingMockLockedTestVariant(private val variantName: String) : TestVariant<CookingMockLockedTestSpec> {
    Control("variant_a"),
    Test("variant_b");

    override val spec by lazy { CookingMockLockedTestSpec }

    override fun getVariantName() = variantName
}
