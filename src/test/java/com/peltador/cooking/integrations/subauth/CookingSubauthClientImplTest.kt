package com.peltador.cooking.integrations.subauth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.peltador.cooking.common.models.CookingAppAnonymousUser
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AuthApi
import unnamed.SubAuthFacadeImpl

/** Log-in through the subauth session, and the content access that the cooking client derives from it. */
@RunWith(RobolectricTestRunner::class)
class CookingSubauthClientImplTest {
    private val server = MockWebServer()
    private lateinit var api: AuthApi
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("subauth_session", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server.start()
        val moshi = Moshi.Builder().add(EntitlementsValueMetaDataJSONConverter()).build()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(AuthApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun facade() = SubAuthFacadeImpl(preferences, api, "client-9", { "agent-1" }, { error("no screen") })

    private fun client(facade: SubAuthFacadeImpl) =
        CookingSubauthClientImpl(facade, Dispatchers.Unconfined, CoroutineScope(Dispatchers.Unconfined))

    private fun loginAnswer(entitlements: String) =
        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[$entitlements]}}}]}}"""

    @Test
    fun loginWithTheCookingEntitlementOpensContentAndSurvivesARestart() = runBlocking {
        val facade = facade()
        val client = client(facade)
        assertSame(CookingAppAnonymousUser, client.currentUser())

        server.enqueue(MockResponse().setBody(loginAnswer("""{"name":"CKG"}""")))
        facade.login("ann@example.com", "secret")

        assertTrue(client.hasActiveSubscription())
        assertEquals("42", (client.currentUser() as CookingAppRegiUser).regiInfo.regiId)
        assertEquals("NYT-S=s-token", (client.currentUser() as CookingAppRegiUser).regiInfo.nytSCookieHeader)
        assertEquals(CookingSubAuthClient.SubscriberType.COOKING, client.getSubscriberType())

        val restarted = client(facade())
        assertTrue(restarted.currentUser().canViewContent())
    }

    @Test
    fun loginWithoutTheCookingEntitlementIsRegisteredWithoutAccess() = runBlocking {
        val facade = facade()
        val client = client(facade)
        server.enqueue(MockResponse().setBody(loginAnswer("""{"name":"MM"}""")))
        facade.login("ann@example.com", "secret")

        assertFalse(client.hasActiveSubscription())
        assertTrue(client.userStatus().isRegisteredNoSubscription())
        assertEquals(null, client.getSubscriberType())
    }

    @Test
    fun aRefusedLoginKeepsTheUserAnonymousAndLogoutEndsTheSession() = runBlocking {
        val facade = facade()
        val client = client(facade)
        server.enqueue(MockResponse().setBody("""{"meta":{"errors":[{"code":1001,"text":"Incorrect password"}]}}"""))
        val answer = facade.login("ann@example.com", "wrong")
        assertEquals("Incorrect password", answer.firstError?.errorMessage)
        assertSame(CookingAppAnonymousUser, client.currentUser())

        server.enqueue(MockResponse().setBody(loginAnswer("""{"name":"CKG"}""")))
        facade.login("ann@example.com", "secret")
        facade.logout()
        assertSame(CookingAppAnonymousUser, client.currentUser())
        assertFalse(client(facade()).currentUser().isLoggedIn())
    }
}
