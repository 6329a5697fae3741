package com.peltador.cooking.integrations.statsig

import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import androidx.test.core.app.ApplicationProvider
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ParameterOverride

/** Statsig parameters read their defaults while no Statsig server has answered, and a local override wins. */
@RunWith(RobolectricTestRunner::class)
class StatsigCookingParameterStoreTest {
    /** Statsig is started as the Application starts it, against a port of this machine where no server answers. */
    @Before
    fun startStatsig() {
        Statsig.initializeAsync(
            ApplicationProvider.getApplicationContext(), "client-test", StatsigUser("test"),
            options = StatsigOptions(api = "http://127.0.0.1:9/statsig", eventLoggingAPI = "http://127.0.0.1:9/statsig"),
        )
    }

    @After
    fun clearOverrides() {
        LocalOverrides.overrides.replaceAll { _, entry -> entry.copy(value = null) }
    }

    @Test
    fun parametersReadTheirDefaultsWithoutStatsig() {
        assertEquals("", StatsigCookingParameterStore.getPoisonPillConfig())
        assertFalse(StatsigCookingParameterStore.isET2SessionIdSyncEnabled)
        assertEquals(3, StatsigCookingParameterStore.cookModeFreeRecipeLimit)
    }

    @Test
    fun localOverrideIsReadBack() {
        assertFalse(StatsigCookingParameterStore.aiSearchEnabled)
        LocalOverrides.overrides["android_cooking.ai_search_enabled"] = ParameterOverride("true", OverrideType.BOOLEAN)
        LocalOverrides.overrides["android_cooking.cook_mode_free_recipe_limit"] = ParameterOverride("not a number", OverrideType.NUMBER)

        assertTrue(StatsigCookingParameterStore.aiSearchEnabled)
        // An override that does not parse falls back to the store's value.
        assertEquals(3, StatsigCookingParameterStore.cookModeFreeRecipeLimit)
    }
}
