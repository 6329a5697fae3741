/*
 * Sends four queued responses through an OkHttp client that holds only the container's
 * maintenance-mode interceptor, and reads the shared maintenance state after each call. The state
 * starts false and turns true on a lone "true" header. It stays as it is when the header comes
 * twice with different values or is missing. It turns false on a lone "false" header.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's maintenance-mode header switches the graph's maintenance state (the banners' source). */
@RunWith(RobolectricTestRunner::class)
class MaintenanceModeInterceptorTest {
    @Test
    fun onlyAgreeingHeaderValuesSwitchMaintenanceMode() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        // No other interceptor is added, so every change of state comes from this one.
        val client = OkHttpClient.Builder()
            .addInterceptor(container.maintenanceModeInterceptorProvider.get() as Interceptor)
            .build()
        val state = (container.maintenanceStateProvider.get() as MaintenanceState).state
        // MockWebServer answers in queue order, so each call() below takes the next queued
        // response.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().addHeader(HEADER, "true"))
            // Two headers with the same name reach the interceptor as two values, and here they
            // disagree.
            server.enqueue(MockResponse().addHeader(HEADER, "true").addHeader(HEADER, "false"))
            server.enqueue(MockResponse())
            server.enqueue(MockResponse().addHeader(HEADER, "false"))
            // The response is closed at once, because only its headers matter to the interceptor.
            fun call() = client.newCall(Request.Builder().url(server.url("/recipes")).build()).execute().close()

            assertFalse(state.value)
            call()
            assertTrue(state.value)
            call()
            assertTrue("disagreeing values leave it as it is", state.value)
            call()
            assertTrue("no header leaves it as it is", state.value)
            call()
            assertFalse(state.value)
        }
    }

    private companion object {
        const val HEADER = "x-nyt-cooking-maintenance-mode"
    }
}
