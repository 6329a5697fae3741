/*
 * Drives logins through a subauth session facade backed by a mock server, then checks what the
 * cooking client derives from the resulting session: user type, subscription, subscriber type and
 * content access. Each test queues the server's login answer before calling login, because the
 * mock server hands out queued answers in order. A second facade and client built over the same
 * server act as an app restart, and they still see the stored session.
 */
package com.peltador.cooking.integrations.subauth

import com.peltador.cooking.common.models.CookingAppAnonymousUser
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log-in through the subauth session, and the content access that the cooking client derives from it. */
@RunWith(RobolectricTestRunner::class)
class CookingSubauthClientImplTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * queue of answers.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun facade() = subauthFacade(server)

    @Test
    fun loginWithTheCookingEntitlementOpensContentAndSurvivesARestart() = runBlocking {
        val facade = facade()
        val client = cookingClient(facade)
        assertSame(CookingAppAnonymousUser, client.currentUser())

        // The default login answer has to carry the entitlement the client counts as cooking
        // access, because the checks below expect COOKING.
        server.enqueue(loginAnswer())
        facade.login("ann@example.com", "secret")

        assertTrue(client.hasActiveSubscription())
        assertEquals("42", (client.currentUser() as CookingAppRegiUser).regiInfo.regiId)
        assertEquals("NYT-S=s-token", (client.currentUser() as CookingAppRegiUser).regiInfo.nytSCookieHeader)
        assertEquals(CookingSubAuthClient.SubscriberType.COOKING, client.getSubscriberType())

        // This client is built without logging in again, yet it sees content access, so the
        // session outlives the facade and client that created it.
        val restarted = cookingClient(facade())
        assertTrue(restarted.currentUser().canViewContent())
    }

    @Test
    fun loginWithoutTheCookingEntitlementIsRegisteredWithoutAccess() = runBlocking {
        val facade = facade()
        val client = cookingClient(facade)
        // With only the MM entitlement, the user is registered but has no cooking subscription, so
        // getSubscriberType returns null.
        server.enqueue(loginAnswer("""[{"name":"MM"}]"""))
        facade.login("ann@example.com", "secret")

        assertFalse(client.hasActiveSubscription())
        assertTrue(client.userStatus().isRegisteredNoSubscription())
        assertEquals(null, client.getSubscriberType())
    }

    @Test
    fun aRefusedLoginKeepsTheUserAnonymousAndLogoutEndsTheSession() = runBlocking {
        val facade = facade()
        val client = cookingClient(facade)
        // An answer with an error in meta refuses the login. The facade surfaces the first error's
        // text, and the client keeps the anonymous user.
        server.enqueue(MockResponse().setBody("""{"meta":{"errors":[{"code":1001,"text":"Incorrect password"}]}}"""))
        val answer = facade.login("ann@example.com", "wrong")
        assertEquals("Incorrect password", answer.firstError?.errorMessage)
        assertSame(CookingAppAnonymousUser, client.currentUser())

        server.enqueue(loginAnswer())
        facade.login("ann@example.com", "secret")
        // After logout, both this client and one built afresh see a user who is not logged in.
        facade.logout()
        assertSame(CookingAppAnonymousUser, client.currentUser())
        assertFalse(cookingClient(facade()).currentUser().isLoggedIn())
    }
}
