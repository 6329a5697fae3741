/*
 * Drives the settings screen under Robolectric through an AppScreens helper that is started before
 * and stopped after each test, and each test opens its own settings screen as a subscriber.
 * openAbout taps the About row, finds the one AboutFragment and lays out its list, because the
 * tests then search that list's child views. The tests then check the About page's rows and the
 * back step to the settings list, the intent that the terms row starts, and the licence dialog
 * reached through the licences row.
 */
package com.peltador.cooking.activity

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.peltador.subauth.ui.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.peltador.cooking.navigation.WebViewScreen
import unnamed.AboutFragment
import unnamed.SCREEN_ACTION_EXTRA

/** Settings' About row opens the About page (version and build; back returns to the settings list), whose terms row opens the terms page and whose licences row the libraries' licences. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own helper and nothing
     * carries over between tests.
     */
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    /**
     * single() fails the test if the About row produced no AboutFragment or more than one. A
     * ListView that has not been measured and laid out has no child views, so the fixed 1080 by
     * 1920 pixel layout is what lets showsView and getChildAt find rows.
     */
    private fun openAbout(settings: SettingsActivity): ViewGroup {
        screens.tapRow(settings, "About")
        val list = settings.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single().listView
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
        // Back must both pop the About fragment and leave the preference fragment in place, so
        // both conditions are checked against the same fragment list after settle.
        assertTrue(settings.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().isEmpty() && settings.supportFragmentManager.fragments.any { it is SettingsActivity.CookingPreferenceFragment })
    }

    @Test
    fun theTermsRowOpensTheTermsPage() {
        val settings = screens.openSettingsAsSubscriber()
        val list = openAbout(settings)

        (0 until list.childCount).map { list.getChildAt(it) }.first { screens.showsView(it, "Terms of Service") }.performClick()
        // settle lets the click's navigation run before the started intent is read.
        screens.settle()

        // Robolectric records started activities instead of launching them, so the terms page is
        // checked through its intent and the WebViewScreen extra it carries.
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        @Suppress("DEPRECATION")
        val screen = page.getParcelableExtra<WebViewScreen>(SCREEN_ACTION_EXTRA)!!
        assertEquals("https://www.publisher.example/terms-of-service", screen.url.toString())
        assertEquals("Terms of Service", screen.pageTitle)
    }

    @Test
    fun theLicensesRowListsTheAppsLibrariesAndTheirLicences() {
        val settings = screens.openSettingsAsSubscriber()
        val list = openAbout(settings)

        (0 until list.childCount).map { list.getChildAt(it) }.first { screens.showsView(it, "Software Licenses") }.performClick()
        val licences = screens.next(settings) as OssLicensesMenuActivity

        assertEquals("Software Licenses", licences.title)
        val libraries = licences.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        val names = (0 until libraries.adapter.count).map { libraries.adapter.getItem(it).toString() }
        assertTrue(names.contains("com.squareup.okhttp3:okhttp"))
        libraries.performItemClick(null, names.indexOf("com.squareup.okhttp3:okhttp"), 0)
        screens.settle()
        // The library's item click opens an AlertDialog whose message holds the licence text. That
        // text is also passed as the assertion message, so a failure shows what the dialog said.
        val text = (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(text, text.contains("Apache"))
    }
}
