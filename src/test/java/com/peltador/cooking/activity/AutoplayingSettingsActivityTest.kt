package com.peltador.cooking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltador.cooking.R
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
import org.robolectric.android.controller.ActivityController
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl
import unnamed.navigateToScreen

/**
 * A subscriber opens the autoplay settings from the settings screen; the switch saves the choice
 * under the key that the home feed reads.
 */
@RunWith(RobolectricTestRunner::class)
class AutoplayingSettingsActivityTest {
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
    private fun nextController(from: Activity): ActivityController<Activity> {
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
        val home = nextController(splash).get()
        assertTrue(home is HomeActivity)

        navigateToScreen(home, SettingsScreen())
        return nextController(home).get() as SettingsActivity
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
    fun theAutoplaySwitchSavesTheChoiceThatTheScreenReadsBack() {
        val settings = openSettings()
        row(settings, "Autoplay")!!.performClick()
        val screen = nextController(settings).get()
        assertTrue(screen is AutoplayingSettingsActivity)
        assertEquals("Autoplay", (screen as AutoplayingSettingsActivity).supportActionBar!!.title)
        val switch = screen.requireViewById<SwitchMaterial>(R.id.autoplay_settings_switch)
        // Autoplay is on until the user turns it off.
        assertTrue(switch.isChecked)

        switch.performClick()
        idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(prefs.getBoolean("is_autoplay_on", true))

        // Opened again, the screen shows the saved choice.
        val again = Robolectric.buildActivity(AutoplayingSettingsActivity::class.java).setup().get()
        idle()
        assertFalse(again.requireViewById<SwitchMaterial>(R.id.autoplay_settings_switch).isChecked)
    }
}
