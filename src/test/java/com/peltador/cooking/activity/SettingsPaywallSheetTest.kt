package com.peltador.cooking.activity

import android.view.View
import com.peltador.cooking.activity.launchpad.PaywallFragment
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.next
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.navigation.SettingsScreen
import unnamed.navigateToScreen
import com.peltador.cooking.testing.settingsRow
import com.peltador.cooking.testing.settle
import com.peltador.cooking.testing.waitUntil
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FeatureFlags

/**
 * The settings' Subscribe row asks for the settings' paywall sheet (SettingsPreferenceHandler), which shows for a
 * user who does not get past the access check (RegiAccessCollector); Not now closes it. With open access on, a
 * registered user without a subscription gets past the check, and no sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPaywallSheetTest {
    @get:Rule
    val server = AppServer()

    // The sheet's Not now is on screen (a hidden sheet lies below the window).
    private fun sheetShown(settings: SettingsActivity): Boolean {
        val root = settings.window.decorView
        return nodes(root, merged = false).any { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Not now" } == true &&
                node.boundsInWindow.let { it.height > 0 && it.top < root.height }
        }
    }

    // The settings screen opened from home by a registered user whose subscription has ended.
    private fun openSettingsWithoutSubscription(): SettingsActivity {
        val home = openHome()
        server.entitlements = "[]"
        logIn()
        navigateToScreen(home, SettingsScreen())
        return next(home) as SettingsActivity
    }

    @Test
    fun subscribeShowsThePaywallSheetToAUserWithoutAccess() {
        val settings = openSettingsWithoutSubscription()
        assertFalse(settings.binding.paywallView.visibility == View.VISIBLE)

        settingsRow(settings, "Subscribe")!!.performClick()
        waitUntil { sheetShown(settings) }
        assertTrue(settings.supportFragmentManager.fragments.any { it is PaywallFragment })

        click(settings.window.decorView, "Not now")
        waitUntil { !settings.settingsViewModel.loadingFlow.value && settings.binding.paywallView.visibility == View.GONE }
    }

    @Test
    fun withOpenAccessARegisteredUserGetsPastTheCheckAndNoSheet() {
        (container().remoteConfigProvider.get() as FeatureFlags).customFlags["android_open_access"] = true
        val settings = openSettingsWithoutSubscription()

        settingsRow(settings, "Subscribe")!!.performClick()
        settle()
        assertTrue(settings.settingsViewModel.loadingFlow.value)
        assertFalse(sheetShown(settings))
    }
}
