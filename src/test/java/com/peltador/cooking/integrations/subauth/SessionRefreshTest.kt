/*
 * Checks, against an AppServer rule, that refreshing a logged-in user's subscription posts to the
 * session refresh endpoint with the session cookie and applies the entitlements it returns. It
 * also checks that logging in leads to a targeting request carrying that cookie, whose edition
 * ends up in the session store. The refresh answer always grants CKG, and each test may change
 * only its meta field.
 */
package com.peltador.cooking.integrations.subauth

import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A logged-in user's session refresh and targeting data come from the subauth server, with the session's cookie. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    /**
     * meta is read when each refresh request arrives, so a test sets it before logging in to
     * change what the answer's meta holds.
     */
    private var meta = "{}"

    /**
     * Paths are matched without their query string. The refresh answer sets the session cookie
     * value that the later refresh and targeting requests are expected to send.
     */
    @get:Rule
    val server = AppServer { request ->
        when (request.path?.substringBefore('?')) {
            "/svc/mobile/v2/session/refresh" -> MockResponse().setBody(
                """{"data":{"entitlements":[{"name":"CKG"}],"cookies":[{"name":"NYT-S","cipheredValue":"s-token"}]},"meta":$meta}""",
            )
            "/svc/mobile/v1/targeting" -> MockResponse().setBody("""{"edition":"us"}""")
            else -> null
        }
    }

    @Test
    fun aRefreshGivesTheServersEntitlementsAndALogInLoadsTheTargetingData() {
        // Logging in with no entitlements means any later content access can only come from the
        // refresh.
        server.entitlements = "[]"
        logIn()
        val client = container().subauthClientProvider.get() as CookingSubauthClientImpl
        assertFalse(client.currentUser().canViewContent())

        client.refreshSubscriptionInfo()

        // The refresh completes asynchronously, so the test polls until access appears before it
        // inspects the recorded request.
        waitUntil { client.currentUser().canViewContent() }
        val refresh = server.requestsTo("/svc/mobile/v2/session/refresh").first()
        assertEquals("NYT-S=s-token", refresh.getHeader("Cookie"))
        // The refresh is sent with force_update=true in its body.
        assertTrue("force_update=true" in refresh.body.readUtf8())
        waitUntil { server.requestsTo("/svc/mobile/v1/targeting").any { it.getHeader("Cookie") == "NYT-S=s-token" } }
        assertEquals("us", waitFor { container().subauthSessionStore.get().targetingData() }.edition)
    }

    @Test
    fun aRefreshWhoseErrorListIsEmptyGivesTheEntitlementsToo() {
        // An errors list that is present but empty still lets the refresh's entitlements through,
        // as the wait below checks.
        meta = """{"errors":[]}"""
        server.entitlements = "[]"
        logIn()
        val client = container().subauthClientProvider.get() as CookingSubauthClientImpl

        client.refreshSubscriptionInfo()

        waitUntil { client.currentUser().canViewContent() }
    }
}
