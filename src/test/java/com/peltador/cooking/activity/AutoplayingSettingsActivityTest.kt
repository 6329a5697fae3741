package com.peltador.cooking.activity

import android.os.Looper
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.nextController
import com.peltador.cooking.testing.openSettings
import com.peltador.cooking.testing.settingsRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A subscriber opens the autoplay settings from the settings screen; the switch saves the choice
 * under the key that the home feed reads.
 */
@RunWith(RobolectricTestRunner::class)
class AutoplayingSettingsActivityTest {
    @get:Rule
    val server = AppServer()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAutoplaySwitchSavesTheChoiceThatTheScreenReadsBack() {
        val settings = openSettings()
        settingsRow(settings, "Autoplay")!!.performClick()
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
