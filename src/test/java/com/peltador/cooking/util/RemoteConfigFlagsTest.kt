/*
 * Checks that the home screen's inspiration tab hides or shows by its remote flag. Each check logs
 * in and starts the home screen through the local server, then reads the tab's menu item. The tab
 * is hidden while the flag has no value, and shown once the remote config's in-app default for the
 * flag is "true".
 */
package com.peltador.cooking.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.openHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's remote flags read the remote config: a flag's in-app default changes what the home screen shows. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFlagsTest {
    /**
     * The log-in inside openHome is answered by this server.
     */
    @get:Rule
    val server = AppServer()

    @After
    fun tearDown() {
        // Clears the "true" default set during the test, so another test reading the same instance
        // sees the flag unset.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /**
     * Each call starts a new home screen, so the second check reads the flag after the default is
     * set.
     */
    private fun inspirationTabShown() =
        openHome().binding.homeScreenBottomTabNavigation.menu.findItem(R.id.inspirationNavigation).isVisible

    @Test
    fun theInspirationTabFollowsItsRemoteFlag() {
        assertFalse(inspirationTabShown())

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_inspiration_tab_enabled" to "true"))

        assertTrue(inspirationTabShown())
    }
}
