package com.peltador.cooking.navigation.home

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AuthApi
import unnamed.SubAuthFacadeImpl

/** The "purchase confirmed" dialog flag follows the subscription client's user events. */
@RunWith(RobolectricTestRunner::class)
class ExternalPurchaseViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(EntitlementsValueMetaDataJSONConverter()).build()))
        .build()
        .create(AuthApi::class.java)
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("subauth_session", Context.MODE_PRIVATE)

    @After
    fun tearDown() = server.shutdown()

    private fun facade() = SubAuthFacadeImpl(preferences, api, "client-9", { "agent-1" }, { error("no screen") })

    private fun viewModel(facade: SubAuthFacadeImpl) =
        ExternalPurchaseViewModel(CookingSubauthClientImpl(facade, Dispatchers.Unconfined, CoroutineScope(Dispatchers.Unconfined)))

    private fun login(facade: SubAuthFacadeImpl) = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""))
        facade.login("ann@example.com", "secret")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accessGainedWhileOpenShowsTheDialogOnceButASubscriberAtStartDoesNotSeeIt() {
        val facade = facade()
        val viewModel = viewModel(facade)
        assertFalse(viewModel.isPurchased.value)

        login(facade)
        assertTrue(viewModel.isPurchased.value)
        viewModel.dismissExternalPurchaseDialog()
        assertFalse(viewModel.isPurchased.value)

        val atStart = viewModel(facade())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(atStart.isPurchased.value)
    }
}
