/*
 * Exercises the privacy settings screen, reached from Settings as a subscriber. The first test
 * makes the do-not-sell choice and reads it back from the preference store in the dependency
 * container. The second cuts the network through Robolectric's ConnectivityManager shadow and
 * checks that tapping a page link shows the offline message instead of opening the page.
 */
package com.peltador.subauth.ui.purr.privacysettings

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.cooking.testing.online
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Settings > Privacy settings > Your privacy choices: the "do not sell" choice is saved on the device and the screen shows it. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsActivityTest {
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    @Test
    fun optingOutOfDataSaleIsSavedAndShown() {
        val settings = screens.openSettingsAsSubscriber()
        screens.tapRow(settings, "Privacy settings")
        val privacy = screens.next(settings) as PrivacySettingsActivity
        val screen = privacy.window.decorView

        screens.click(screen, "Your privacy choices")
        screens.settle { screens.shows(screen, "Do not sell or share my personal information") }
        screens.click(screen, "Do not sell or share my personal information")
        screens.settle { screens.shows(screen, "You opted out of the sale and sharing of your personal information.") }

        // storedPreferences may return null, and orEmpty turns that into an empty list. single
        // then requires exactly one CCPA entry.
        val saved = screens.container().purrManagerProvider.get().preferenceStore.storedPreferences().orEmpty()
        val ccpa = saved.single { it.name == PurrPrivacyPreferenceName.CCPA }
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, ccpa.value)
        assertTrue(screens.shows(screen, "You opted out of the sale and sharing of your personal information."))
        assertTrue(screens.shows(screen, "Your choice is saved for your account."))
        // Once chosen, the opt-out option is gone from the screen. The check uses exact text,
        // because shows matches by substring and would also match the confirmation text.
        assertFalse(screens.nodes(screen).any { screens.textOf(it) == "Do not sell or share my personal information" })
    }

    @Test
    fun offlineAPageStaysClosedAndTheOfflineMessageShows() {
        val settings = screens.openSettingsAsSubscriber()
        screens.tapRow(settings, "Privacy settings")
        val screen = screens.next(settings).window.decorView
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // Network capabilities with no transports or flags make the active network look offline to
        // the app.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        screens.click(screen, "Privacy Policy")
        screens.settle { screens.shows(screen, "You are offline. Connect to the internet and try again.") }
        // The Privacy FAQ entry still being visible shows that the tap stayed on the list and did
        // not open the Policy page.
        assertTrue(screens.shows(screen, "Privacy FAQ"))

        online()
        screens.click(screen, "Privacy Policy")
        // Once back online, the same tap opens the page, which no longer lists Privacy FAQ. No
        // settle call is needed here because click already settles.
        assertFalse(screens.shows(screen, "Privacy FAQ"))
    }
}
