/*
 * Checks how the Statsig-backed parameter store resolves values when the Statsig client could not
 * initialize, and that entries in the process-wide LocalOverrides map take precedence over them.
 * Before each test, a mock server that refuses every request is started and Statsig is pointed at
 * it. After each test, the overrides are cleared and the server is stopped, so each test starts
 * from the store's defaults.
 */
package com.peltador.cooking.integrations.statsig

import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import android.app.Application
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ParameterOverride

/** Statsig parameters read their defaults while no Statsig server has answered, and a local override wins. */
@RunWith(RobolectricTestRunner::class)
class StatsigCookingParameterStoreTest {
    private val server = MockWebServer()

    @Before
    fun startStatsigWithoutAnswers() {
        // Every request gets a 503, so Statsig never receives values and the store has to fall
        // back to its defaults.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(503)
        }
        server.start()
        val url = server.url("/statsig").toString()
        runBlocking {
            // With no retries and a 2000 ms timeout, the failed initialization ends quickly. Both
            // the API and the event-logging URLs point at the mock server.
            Statsig.initialize(
                RuntimeEnvironment.getApplication() as Application, "client-test", StatsigUser("user-1"),
                StatsigOptions(api = url, eventLoggingAPI = url, initTimeoutMs = 2000, initRetryLimit = 0),
            )
        }
    }

    @After
    fun tearDown() {
        // LocalOverrides outlives each test, so each entry's value is set to null here. The keys
        // stay in the map, but no value set by one test carries into the next.
        LocalOverrides.overrides.replaceAll { _, entry -> entry.copy(value = null) }
        server.shutdown()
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
        // An override key is the parameter name prefixed with android_cooking. Its value is a
        // string that is parsed according to the given OverrideType.
        LocalOverrides.overrides["android_cooking.ai_search_enabled"] = ParameterOverride("true", OverrideType.BOOLEAN)
        LocalOverrides.overrides["android_cooking.cook_mode_free_recipe_limit"] = ParameterOverride("not a number", OverrideType.NUMBER)

        assertTrue(StatsigCookingParameterStore.aiSearchEnabled)
        // An override that does not parse falls back to the store's value.
        assertEquals(3, StatsigCookingParameterStore.cookModeFreeRecipeLimit)
    }
}
