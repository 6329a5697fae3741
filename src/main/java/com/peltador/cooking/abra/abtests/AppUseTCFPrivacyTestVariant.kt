package com.peltador.cooking.abra.abtests

import unnamed.TestSpec
import unnamed.VariantFlow

/**
 * A/B test variants for the app's use of TCF privacy.
 */
enum class AppUseTCFPrivacyTestVariant(private val variantName: String) : VariantFlow<TestSpec> {
    /**
     * Each variant carries its own name string, which getVariantName returns.
     */
    Control("0_Control"),
    /** Enables TCF privacy */
    Test("1_Enabled");

    /**
     * Both variants share the default spec, read lazily on first access.
     */
    override val spec: TestSpec by lazy { TestSpec.DEFAULT }
    override fun getVariantName(): String = variantName
}
