package com.peltador.cooking.abra

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An A/B override set in the debug settings is read back by the next settings instance; unknown tests and cleared overrides are not. */
@RunWith(RobolectricTestRunner::class)
class AbraOverridableSettingsForDebuggingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    @Test
    fun overrideIsReadBackAfterRestartAndClearedWithNull() {
        val settings = AbraOverridableSettingsForDebugging(context, moshi)
        settings.setOverride("CookingMockTest", "variant_b")
        settings.setOverride("RetiredTest", "variant_a")

        assertEquals(mapOf("CookingMockTest" to "variant_b"), AbraOverridableSettingsForDebugging(context, moshi).overrides)

        settings.setOverride("CookingMockTest", null)
        assertEquals(emptyMap<String, String>(), AbraOverridableSettingsForDebugging(context, moshi).overrides)
    }
}
