/*
 * Checks that ExternalPurchaseViewModel's isPurchased flag turns on when access is gained while
 * the view model exists, turns off when the dialog is dismissed, and stays off for a view model
 * created later. Every facade talks to one MockWebServer whose queued replies are served in order.
 */
package com.peltador.cooking.navigation.home

import android.os.Looper
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SubauthSessionStore

/** The "purchase confirmed" dialog flag follows the subscription client's user events. */
@RunWith(RobolectricTestRunner::class)
class ExternalPurchaseViewModelTest {
    /**
     * Started as soon as the test instance is built, so the server exists before any facade is
     * made.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private fun facade() = subauthFacade(server)

    private fun viewModel(facade: SubauthSessionStore) =
        ExternalPurchaseViewModel(cookingClient(facade))

    /**
     * The login reply is queued before the call so it is the next reply served, and the idle
     * delivers whatever the login posted to the main looper.
     */
    private fun login(facade: SubauthSessionStore) = runBlocking {
        server.enqueue(loginAnswer())
        facade.login("ann@example.com", "secret")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accessGainedWhileOpenShowsTheDialogOnceButASubscriberAtStartDoesNotSeeIt() {
        val facade = facade()
        val viewModel = viewModel(facade)
        // Before login nothing has been bought, so the flag starts off.
        assertFalse(viewModel.isPurchased.value)

        login(facade)
        // The view model existed before the login, so the access change reaches it and the flag
        // turns on.
        assertTrue(viewModel.isPurchased.value)
        viewModel.dismissExternalPurchaseDialog()
        // Dismissing turns the flag off again.
        assertFalse(viewModel.isPurchased.value)

        // A new view model over a fresh facade, built after the login, must not show the dialog.
        val atStart = viewModel(facade())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(atStart.isPurchased.value)
    }
}
