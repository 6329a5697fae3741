/*
 * Two test variants, each returning its fixed variant string from f() and the shared spec cz2.a_4
 * from d().
 */
package com.peltador.cooking.abra.abtests

import unnamed.cz2
import unnamed.wx4

enum class PaywallRedesignTestVariant(private val variantName: String) : wx4<cz2> {
    Control(variantName = "0_control"),
    Test(variantName = "1_newDesign");

    override fun f() = variantName

    private val spec by lazy { cz2.a_4 }
    override fun d() = spec
}
