/*
 * Lists the known test specs with an on/off flag each. At companion initialization it computes the
 * enabled specs and their test names once.
 */
package com.peltador.cooking.abra.abtests

import com.peltador.android.abra.models.TestSpec
import unnamed.AbraTestSpec
import unnamed.CookingMockLockedTestSpec
import unnamed.CookingMockTestSpec
import unnamed.TracerSpec

enum class AbraSpecs(
    private val spec: AbraTestSpec<*>,
    private val enabled: Boolean
) {
    Tracer(TracerSpec, true),
    CookingMockTest(CookingMockTestSpec, true),
    CookingMockLockedTest(CookingMockLockedTestSpec, true);

    companion object {
        val enabledSpecs: Set<TestSpec> =
            values()
                .filter { it.enabled }
                .map { it.spec }.toSet()

        /**
         * Duplicate test names collapse into a single entry because the result is a set.
         */
        val enabledTestNames: Set<String> = values().filter { it.enabled }.map { it.spec.testName }.toSet()
    }
}
