package com.peltador.subauth.ui.purr.privacysettings

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        val saved = screens.container().purrManagerProvider.get().preferenceStore.storedPreferences().orEmpty()
        val ccpa = saved.single { it.name == PurrPrivacyPreferenceName.CCPA }
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, ccpa.value)
        assertTrue(screens.shows(screen, "You opted out of the sale and sharing of your personal information."))
        assertTrue(screens.shows(screen, "Your choice is saved for your account."))
        assertFalse(screens.nodes(screen).any { screens.textOf(it) == "Do not sell or share my personal information" })
    }
}
