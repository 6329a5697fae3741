/*
 * Builds the launch pad view model over a cooking client and checks two states. For an anonymous
 * user the upsell stays off, and after a login that grants content access it turns on. The view
 * model runs on an unconfined scope and the main looper is drained after it is built, so its
 * initial state has settled before any assertion.
 */
package com.peltador.cooking.models

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FeatureFlags

/** The launch pad's newsletter upsell waits until the user gets past the content-access check. */
@RunWith(RobolectricTestRunner::class)
class LaunchpadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The server starts as the instance is built, before the facade below takes it. JUnit builds a
     * new instance for each test.
     */
    private val server = MockWebServer().apply { start() }
    private val facade = subauthFacade(server)

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): LaunchpadViewModel {
        val client = cookingClient(facade)
        val viewModel = LaunchpadViewModel(client, CoroutineScope(Dispatchers.Unconfined), FeatureFlags(HashSet<String>(), false, 0, null, null, false))
        // Runs whatever the view model's setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun theUpsellIsEnabledOnlyWithContentAccess() {
        val withoutAccess = viewModel()
        // For an anonymous user, userSessionState is already true while userState, the access
        // check, is false.
        assertEquals(true, withoutAccess.userSessionState.value)
        assertEquals(false, withoutAccess.userState.value)
        assertFalse(withoutAccess.isUpsellEnabled.value)

        server.enqueue(loginAnswer())
        runBlocking { facade.login("ann@example.com", "secret") }
        // A second view model is built after the login and reads the client as it now stands.
        val withAccess = viewModel()
        assertEquals(true, withAccess.userState.value)
        assertTrue(withAccess.isUpsellEnabled.value)
    }
}
