package com.peltador.cooking.activity

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.activity.settings.NotificationsActivity
import com.peltador.cooking.navigation.SettingsScreen
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl
import unnamed.navigateToScreen

/**
 * A subscriber opens the settings screen from the home activity; its log-out row ends the session, and its
 * notifications row shows what the system allows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url setting names this machine's port 8080.
    @Before
    fun setUp() = server.start(8080)

    @After
    fun tearDown() = server.shutdown()

    private fun facade() =
        (EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer).subAuthFacade.get() as SubAuthFacadeImpl

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity that [from] started last, after the main looper has run. */
    private fun next(from: Activity): Activity = nextController(from).get()

    private fun nextController(from: Activity): org.robolectric.android.controller.ActivityController<Activity> {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull(intent)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { idle() }
    }

    /** Logs in as a subscriber, lands on HomeActivity and opens the settings route from it. */
    private fun openSettings(): SettingsActivity {
        server.enqueue(MockResponse().setBody(
            """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
        ))
        runBlocking { facade().login("ann@example.com", "secret") }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, launcher.setClassName(app, entry.name)).setup().get()
        val home = next(splash)
        assertTrue(home is HomeActivity)

        navigateToScreen(home, SettingsScreen())
        return next(home) as SettingsActivity
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** The list row that shows [text]. */
    private fun row(settings: SettingsActivity, text: String): View? {
        val list = (settings.supportFragmentManager.fragments.single() as SettingsActivity.CookingPreferenceFragment).listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
    }

    @Test
    fun aSubscriberOpensSettingsFromHomeAndSeesItsRows() {
        val settings = openSettings()

        assertEquals("Settings", settings.title)
        assertNotNull(row(settings, "Account"))
        assertNotNull(row(settings, "Log out"))
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensTheLaunchPad() {
        val settings = openSettings()
        assertTrue(facade().entitlements.isLoggedIn())

        row(settings, "Log out")!!.performClick()
        idle()

        // The session ends (on the client's dispatcher), and the launch pad replaces the task.
        repeat(50) { if (facade().entitlements.isLoggedIn()) { Thread.sleep(20); idle() } }
        assertFalse(facade().entitlements.isLoggedIn())
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(LaunchpadActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun theNotificationsRowShowsWhetherTheSystemAllowsTheChannel() {
        val settings = openSettings()
        val system = app.getSystemService(NotificationManager::class.java)!!
        shadowOf(system).setNotificationsEnabled(false)

        row(settings, "Notifications")!!.performClick()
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
        system.createNotificationChannel(NotificationChannel("cooking_inspiration", "Cooking inspiration", NotificationManager.IMPORTANCE_DEFAULT))
        controller.pause().resume()
        idle()
        assertEquals(View.VISIBLE, enabled.visibility)
        assertEquals(View.GONE, disabled.visibility)
        assertTrue(switch.isChecked)
    }
}
