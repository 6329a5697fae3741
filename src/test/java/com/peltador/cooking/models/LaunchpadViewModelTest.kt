package com.peltador.cooking.models

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.squareup.moshi.Moshi
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AuthApi
import unnamed.FeatureFlags
import unnamed.SubAuthFacadeImpl

/** The launch pad's newsletter upsell waits until the user gets past the content-access check. */
@RunWith(RobolectricTestRunner::class)
class LaunchpadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer().apply { start() }
    private val facade = SubAuthFacadeImpl(
        context.getSharedPreferences("subauth_session", Context.MODE_PRIVATE),
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(EntitlementsValueMetaDataJSONConverter()).build()))
            .build()
            .create(AuthApi::class.java),
        "client-9", { "agent-1" }, { error("no screen") },
    )

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): LaunchpadViewModel {
        val client = CookingSubauthClientImpl(facade, Dispatchers.Unconfined, CoroutineScope(Dispatchers.Unconfined))
        val viewModel = LaunchpadViewModel(client, CoroutineScope(Dispatchers.Unconfined), FeatureFlags(HashSet<String>(), false, 0, null, null, false))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun theUpsellIsEnabledOnlyWithContentAccess() {
        val withoutAccess = viewModel()
        assertEquals(true, withoutAccess.userSessionState.value)
        assertEquals(false, withoutAccess.userState.value)
        assertFalse(withoutAccess.isUpsellEnabled.value)

        server.enqueue(MockResponse().setBody(
            """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
        ))
        runBlocking { facade.login("ann@example.com", "secret") }
        val withAccess = viewModel()
        assertEquals(true, withAccess.userState.value)
        assertTrue(withAccess.isUpsellEnabled.value)
    }
}
