package com.peltador.cooking

import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher's splash screen sends a user with content access home, and one without to the launch pad. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aSubscriberLandsOnHome() {
        logIn()

        assertEquals(HomeActivity::class.java.name, launch().javaClass.name)
    }

    @Test
    fun aUserWithoutAccessLandsOnTheLaunchPad() {
        assertEquals(LaunchpadActivity::class.java.name, launch().javaClass.name)
    }
}
