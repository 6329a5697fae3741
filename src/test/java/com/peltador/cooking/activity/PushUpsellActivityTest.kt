package com.peltador.cooking.activity

import android.app.NotificationManager
import android.view.View
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.startNewsletterSource
import com.peltador.cooking.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.createScreenIntent

/**
 * A subscriber whose notifications are off gets the push upsell from the launch pad; "Not now"
 * closes it and the launch pad goes on to the newsletter upsell.
 */
@RunWith(RobolectricTestRunner::class)
class PushUpsellActivityTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun thePushUpsellOpensFromTheLaunchPadAndNotNowGoesOnToTheNewsletters() {
        logIn()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        startNewsletterSource()

        val launchPadIntent = createScreenIntent(app, LaunchPadScreen(BrowseScreen(postLogIn = true)))
        val launchPad = Robolectric.buildActivity(LaunchpadActivity::class.java, launchPadIntent).setup().get()
        val upsellIntent = waitFor { shadowOf(launchPad).nextStartedActivity }
        assertEquals(PushUpsellActivity::class.java.name, upsellIntent.component?.className)

        val upsell = Robolectric.buildActivity(PushUpsellActivity::class.java, upsellIntent).setup().get()
        assertTrue(upsell.requireViewById<View>(R.id.secondary_button).performClick())
        assertTrue(upsell.isFinishing)

        // The launch pad goes on to its next step, the newsletter upsell.
        awaitTexts(launchPad.window.decorView) { "Get our newsletters" in it }
    }
}
