package com.peltador.cooking.activity

import android.view.View
import android.view.ViewGroup
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.peltador.cooking.navigation.WebViewScreen
import unnamed.AboutFragment
import unnamed.SCREEN_ACTION_EXTRA

/** Settings' About row opens the About page (version and build; back returns to the settings list), whose terms row opens the terms page. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutTest {
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    private fun openAbout(settings: SettingsActivity): ViewGroup {
        screens.tapRow(settings, "About")
        val list = (settings.supportFragmentManager.fragments.single() as AboutFragment).listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun theAboutRowShowsTheVersionAndBackReturnsToSettings() {
        val settings = screens.openSettingsAsSubscriber()

        val list = openAbout(settings)
        assertEquals("About", settings.title)
        assertTrue(screens.showsView(list, "Software Licenses"))
        assertTrue(screens.showsView(list, "2.144.0"))

        settings.onBackPressedDispatcher.onBackPressed()
        screens.settle()
        assertTrue(settings.supportFragmentManager.fragments.single() is SettingsActivity.CookingPreferenceFragment)
    }

    @Test
    fun theTermsRowOpensTheTermsPage() {
        val settings = screens.openSettingsAsSubscriber()
        val list = openAbout(settings)

        (0 until list.childCount).map { list.getChildAt(it) }.first { screens.showsView(it, "Terms of Service") }.performClick()
        screens.settle()

        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        @Suppress("DEPRECATION")
        val screen = page.getParcelableExtra<WebViewScreen>(SCREEN_ACTION_EXTRA)!!
        assertEquals("https://www.publisher.example/terms-of-service", screen.url.toString())
        assertEquals("Terms of Service", screen.pageTitle)
    }
}
