/*
 * Checks the API client that the dependency container builds. One request to a mock server must
 * carry the API header pair from Secrets, a User-Agent that starts with the OkHttp agent followed
 * by the app name, and the phone app-type header. A response carrying the maintenance-mode header
 * must also turn on the same container's maintenance state.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.Secrets
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Application's API client (Glide's too): the graph's headers on every request, and the shared interceptor. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Test
    fun apiClientSendsTheAppHeadersAndFollowsMaintenanceMode() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The client and the maintenance state are taken from one container, so the final
        // assertion sees the state that this client's interceptor changed.
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        val client = container.createApiClient()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().addHeader("x-nyt-cooking-maintenance-mode", "true"))
            // The response is closed at once, because the test checks only the request the server
            // recorded and the effect of the response header.
            client.newCall(Request.Builder().url(server.url("/recipes")).build()).execute().close()

            val request = server.takeRequest()
            assertEquals(Secrets.COOKING_API_HEADER_VALUE.value(), request.getHeader(Secrets.COOKING_API_HEADER_NAME.value()))
            val userAgent = request.getHeader("User-Agent")!!
            // The whole agent string is the failure message, so a mismatch shows what was actually
            // sent.
            assertTrue(userAgent, userAgent.startsWith("okhttp/5.1.0 ${app.getString(R.string.app_name)}/"))
            assertEquals("NYT-Android-phone", request.getHeader("NYT-App-Type"))
            assertTrue((container.maintenanceStateProvider.get() as MaintenanceState).state.value)
        }
    }
}
