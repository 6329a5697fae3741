/*
 * Two-variant A/B test whose variants report their string names and share the default spec, which
 * is created lazily on first access.
 */
package com.peltador.cooking.abra.abtests

import unnamed.TestSpec
import unnamed.TestVariant

enum class NutritionalInfoTest(
    private val variantName: String
) : TestVariant<TestSpec> {
    Control("0_control"),
    Test("1_nutrition_info");

    override fun getVariantName(): String = variantName

    override val spec: TestSpec by lazy {
        TestSpec.DEFAULT
    }
}
