/*
 * Runs the settings screen against the local AppServer rule, opening it through shared testing
 * helpers and finding rows by their text. The tests check the rows a subscriber sees. They check
 * that logging out clears the session in the container's session store and starts the launch pad
 * with a cleared task, and that the notifications screen follows the system's notification setting
 * and channel across a pause and resume. They also check that the report row builds an e-mail with
 * its own subject.
 */
package com.peltador.cooking.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.activity.settings.NotificationsActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.nextController
import com.peltador.cooking.testing.openSettings
import com.peltador.cooking.testing.settingsRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A subscriber opens the settings screen from the home activity; its log-out row ends the session, and its
 * notifications row shows what the system allows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val server = AppServer()

    /**
     * The store is read through the container on each call, so each check sees the current login
     * state.
     */
    private fun facade() = container().subauthSessionStore.get()

    /**
     * Runs the tasks queued on the main looper, so work posted by a click takes effect before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aSubscriberOpensSettingsFromHomeAndSeesItsRows() {
        val settings = openSettings()

        assertEquals("Settings", settings.title)
        assertNotNull(settingsRow(settings, "Account"))
        assertNotNull(settingsRow(settings, "Log out"))
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensTheLaunchPad() {
        val settings = openSettings()
        assertTrue(facade().isLoggedIn())

        settingsRow(settings, "Log out")!!.performClick()
        idle()

        // The session ends (on the client's dispatcher), and the launch pad replaces the task.
        repeat(500) { if (facade().isLoggedIn()) { Thread.sleep(20); idle() } }
        // The poll above allows up to 500 rounds of 20 ms, about ten seconds, because log-out
        // finishes on the client's dispatcher. If the session is still active after that, this
        // assertion fails.
        assertFalse(facade().isLoggedIn())
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(LaunchpadActivity::class.java.name, intent.component!!.className)
        // Masking checks only that FLAG_ACTIVITY_CLEAR_TASK is set, so other flags may be set
        // alongside it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun theNotificationsRowShowsWhetherTheSystemAllowsTheChannel() {
        val settings = openSettings()
        val system = app.getSystemService(NotificationManager::class.java)!!
        // Notifications are turned off at system level before the screen opens, so the screen must
        // first show its disabled state.
        shadowOf(system).setNotificationsEnabled(false)

        settingsRow(settings, "Notifications")!!.performClick()
        // The controller is kept, not just the activity, so the test can later drive pause and
        // resume on it.
        val controller = nextController(settings)
        val screen = controller.get()
        assertTrue(screen is NotificationsActivity)
        val enabled = screen.requireViewById<View>(R.id.notifications_enabled_container)
        val disabled = screen.requireViewById<View>(R.id.notifications_disabled_container)
        val switch = screen.requireViewById<SwitchCompat>(R.id.notifications_channel_switch)
        assertEquals(View.VISIBLE, disabled.visibility)
        assertEquals(View.GONE, enabled.visibility)
        assertFalse(switch.isChecked)

        // Back from the system's settings with notifications on and the channel open: the screen follows.
        shadowOf(system).setNotificationsEnabled(true)
        // The switch is expected on only once notifications are enabled and this channel exists.
        system.createNotificationChannel(NotificationChannel("cooking_inspiration", "Cooking inspiration", NotificationManager.IMPORTANCE_DEFAULT))
        // Pausing and resuming stands in for coming back from the system's settings. The
        // assertions below expect the same views to change without the screen being rebuilt.
        controller.pause().resume()
        idle()
        assertEquals(View.VISIBLE, enabled.visibility)
        assertEquals(View.GONE, disabled.visibility)
        assertTrue(switch.isChecked)
    }

    @Test
    fun theReportAnIssueRowOpensAnEmailWithTheIssueSubject() {
        val settings = openSettings()

        settingsRow(settings, "Report an issue")!!.performClick()
        idle()

        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the subject is checked here; the chooser wrapping is the same as for the support
        // e-mail row.
        assertEquals("Cooking app issue", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
