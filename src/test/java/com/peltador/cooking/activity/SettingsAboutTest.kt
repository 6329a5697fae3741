package com.peltador.cooking.activity

import android.view.View
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AboutFragment

/** Settings' About row opens the About page (version and build), and back returns to the settings list. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutTest {
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    @Test
    fun theAboutRowShowsTheVersionAndBackReturnsToSettings() {
        val settings = screens.openSettingsAsSubscriber()

        screens.tapRow(settings, "About")

        val about = settings.supportFragmentManager.fragments.single() as AboutFragment
        val list = about.listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("About", settings.title)
        assertTrue(screens.showsView(list, "Software Licenses"))
        assertTrue(screens.showsView(list, "2.144.0"))

        settings.onBackPressedDispatcher.onBackPressed()
        screens.settle()
        assertTrue(settings.supportFragmentManager.fragments.single() is SettingsActivity.CookingPreferenceFragment)
    }
}
