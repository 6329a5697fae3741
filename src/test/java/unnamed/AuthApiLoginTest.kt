/*
 * Drives AuthApi.login against a MockWebServer wired by the authApi helper. It checks both the
 * form-encoded POST that goes out and how the JSON reply is mapped onto the response fields. A
 * fresh server is started before each test and shut down after it, so each test queues its own
 * reply.
 */
package unnamed

import com.peltador.cooking.testing.authApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E-mail and password log-in through AuthApi, with the subauth Moshi setup, against a mock server. */
@RunWith(RobolectricTestRunner::class)
class AuthApiLoginTest {
    private val server = MockWebServer()
    private lateinit var api: AuthApi

    @Before
    fun setUp() {
        server.start()
        api = authApi(server)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun logsInWithEmailAndPassword() = runBlocking {
        // The second cookie carries both the session token and, inside its value, the
        // entitlements. CKG is listed twice so that the expected set of two shows duplicates
        // collapsing.
        server.enqueue(MockResponse().setBody(
            """{"data":{"action":"LOGIN","userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-MPS","cipheredValue":"mps"},""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":""" +
                """[{"name":"CKG"},{"name":"MM"},{"name":"CKG"}]}}}]}}"""
        ))

        val response = api.login("ann@example.com", "secret pw", "agent-1", "android", "client-9")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/svc/android/v2/login", request.path)
        assertEquals("client-9", request.getHeader("client_id"))
        // The fields go out in argument order, with the @ encoded as %40 and the space as %20. The
        // client id travels as a header and does not appear in this body.
        assertEquals(
            "login=ann%40example.com&password=secret%20pw&agentID=agent-1&regi_info_interface=android",
            request.body.readUtf8()
        )
        assertEquals("LOGIN", response.action)
        assertEquals("ann@example.com", response.userName)
        // The user id arrives as the JSON number 42 and is expected back as the string "42".
        assertEquals("42", response.userId)
        assertEquals("s-token", response.sToken)
        assertEquals("mps", response.mpsToken)
        assertEquals(setOf("CKG", "MM"), response.entitlements)
        // The reply holds no errors, so firstError is expected to be null.
        assertNull(response.firstError)
    }

    @Test
    fun unreadableEntitlementsLeaveTheSessionWithoutEntitlements() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"cookies":[{"name":"NYT-S","cipheredValue":"s-token","value":"not-json"}]}}"""
        ))

        val response = api.login("ann@example.com", "secret", "agent-1", "android", "client-9")

        assertEquals("s-token", response.sToken)
        // Unreadable entitlements leave the field null rather than empty, and the login still
        // yields its token.
        assertNull(response.entitlements)
    }
}
