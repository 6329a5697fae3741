/*
 * Drives the account deletion screen end to end through AppScreens. Each test logs in as a
 * subscriber, then walks Settings, Privacy settings and the delete screen, after putting its
 * answer for the delete path in the map. The confirmation and result dialogs are read as
 * Robolectric's latest dialog, so each lookup has to come after the tap that opens it. One test
 * checks that Cancel sends nothing and that Delete posts once and ends the session. The other
 * checks that a 409 answer keeps the session.
 */
package com.peltador.subauth.ui.accountdelete

import android.view.View
import com.peltador.subauth.ui.AppScreens
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A subscriber deletes the account from Settings > Privacy settings; the server is asked only after confirming. */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteActivityTest {
    private val screens = AppScreens()
    /**
     * This is the only path the test answers; any other path the screen calls gets the 404 from
     * AppScreens.
     */
    private val deletePath = "/svc/android/v1/delete-account"

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    private fun openAccountDelete(): AccountDeleteActivity {
        val settings = screens.openSettingsAsSubscriber()
        screens.tapRow(settings, "Privacy settings")
        val privacy = screens.next(settings)
        assertTrue(privacy is PrivacySettingsActivity)
        screens.click(privacy.window.decorView, "Delete account")
        // The cast fails the test at once if tapping Delete account on the privacy screen started
        // some other activity.
        return screens.next(privacy) as AccountDeleteActivity
    }

    /**
     * Returns whichever dialog Robolectric recorded last, so Cancel, Delete and the result message
     * all come from the most recent one.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun deletingAsksForConfirmationThenDeletesTheAccountAndEndsTheSession() {
        screens.answers[deletePath] = MockResponse().setBody("""{"data":{"text":"deleted"}}""")
        val activity = openAccountDelete()
        val screen = activity.window.decorView
        assertTrue(screens.shows(screen, "ann@example.com"))

        screens.click(screen, "Delete account")
        assertTrue(screens.shows(dialogRoot(), "Delete account?"))
        screens.click(dialogRoot(), "Cancel")
        // requestsTo lists every recorded request to the path, so an empty list shows that Cancel
        // made no call.
        assertTrue(screens.requestsTo(deletePath).isEmpty())

        screens.click(screen, "Delete account")
        screens.click(dialogRoot(), "Delete")
        screens.settle { screens.shows(dialogRoot(), "Account deleted") }

        val request = screens.requestsTo(deletePath).single()
        assertEquals("POST", request.method)
        assertEquals("NYT-S=s-token", request.getHeader("Cookie"))
        assertTrue(screens.shows(dialogRoot(), "Account deleted"))
        assertFalse(screens.facade().isLoggedIn())
    }

    @Test
    fun anAccountWithAnActiveSubscriptionIsKept() {
        // With a 409 status the screen is expected to show the active-subscription message and
        // leave the reader logged in, as the asserts below check.
        screens.answers[deletePath] = MockResponse().setResponseCode(409)
        val activity = openAccountDelete()
        val screen = activity.window.decorView

        screens.click(screen, "Delete account")
        screens.click(dialogRoot(), "Delete")
        screens.settle { screens.shows(dialogRoot(), "You have an active subscription") }

        assertTrue(screens.shows(dialogRoot(), "You have an active subscription"))
        assertTrue(screens.facade().isLoggedIn())
    }
}
