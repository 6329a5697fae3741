/*
 * Checks on a subscriber's settings screen that no Subscribe row shows. It also checks that the
 * support e-mail row starts a chooser wrapping a send-to intent with one recipient and a fixed
 * subject.
 */
package com.peltador.cooking.activity

import android.content.Intent
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen's support e-mail row, and the subscribe row that a subscriber does not see. */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountRowsTest {
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    @Test
    fun theSupportEmailRowOpensAnEmailToSupport() {
        val settings = screens.openSettingsAsSubscriber()
        val list = (settings.supportFragmentManager.fragments.filterIsInstance<SettingsActivity.CookingPreferenceFragment>().single()).listView
        assertFalse(screens.showsView(list, "Subscribe"))

        screens.tapRow(settings, "Email support")

        // The row starts a chooser rather than the e-mail intent itself, so the e-mail is taken
        // from the chooser's EXTRA_INTENT extra.
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // single() also fails if the intent lists more than one recipient.
        assertEquals("feedback@site.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Cooking app support", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
