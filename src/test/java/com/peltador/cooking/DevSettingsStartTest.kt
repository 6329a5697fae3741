package com.peltador.cooking

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: a subscriber's settings list opens Dev Settings,
 * which lists the app's dev settings; a switch there is kept in the app's preferences, where the flag it forces reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DevSettingsStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSubscriberOpensDevSettingsFromSettingsAndTogglesTopicPages() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done"))

        runner.take(listOf("Recipe Box", "Settings", "Dev Settings"))
        assertEquals(runner.texts().toString(), DevSettingsActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Dev Settings", "14 settings", "Force closed RDP",
            "Privacy Dev Settings", "Topic Pages", "Following remote config (isTopicsNativeSurfaceActiveAndroid)")))

        runner.take(listOf("Topic Pages"))
        assertTrue(runner.texts().toString(), "Topic Pages forced on" in runner.texts())
        val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        assertTrue(preferences.getBoolean("com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", false))
    }
}
