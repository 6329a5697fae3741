package com.peltador.cooking

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.preference.PreferenceManager
import androidx.work.impl.WorkManagerImpl
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.waitUntil
import com.peltador.standin.GraphqlStandIn
import com.peltador.standin.StandInServer
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start against the stand-in, the home screen's consent card: Manage preferences opens the consent page
 * (CMP) in a web view with the view model as its "Purr" interface, whose save answers the card; Log in opens the log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ConsentStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    private fun toHome(): StartRunner {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))
        // The newsletters' offer, where the launch pad makes it, goes on to the home screen.
        if ("Get our newsletters" in runner.texts()) runner.take(listOf("Done"))
        assertTrue(runner.texts().toString(), "Your privacy choices" in runner.texts())
        return runner
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun managePreferencesOpensTheConsentPageWhoseSaveAnswersTheCard() {
        val runner = toHome()
        runner.take(listOf("Manage preferences"))

        val page = webViews(runner.top().window.decorView).single()
        val shown = shadowOf(page)
        assertTrue(shown.lastLoadedUrl, shown.lastLoadedUrl.startsWith("https://www.publisher.example/privacy/manage-settings?fides_embed=true"))
        val purr = shown.getJavascriptInterface("Purr") as TCFViewModel
        // Once loaded, the page's consent events are handed to the Purr interface.
        shadowOf(page).webViewClient.onPageFinished(page, shown.lastLoadedUrl)
        assertTrue(shown.lastEvaluatedJavascript, "Purr.onFidesUpdated(" in shown.lastEvaluatedJavascript)

        purr.onFidesUpdated("CQ-TCF", "reject")
        val manager = container().purrManagerProvider.get()
        waitUntil({ "not answered: ${runner.texts()}" }) { !manager.pendingPromptState().value }
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, manager.currentConfiguration().preference!!.value)
        // The page's TC string is kept where the IAB's framework reads it, goes with the directives query and comes
        // back in the privacy configuration with the service's notice.
        assertEquals("CQ-TCF", PreferenceManager.getDefaultSharedPreferences(runner.top()).getString("IABTCF_TCString", null))
        waitUntil({ "not read back: ${manager.currentConfiguration()}" }) {
            manager.currentConfiguration().let { it.getTcfString() == "CQ-TCF" && it.getVendorCount() == GraphqlStandIn.TCF_VENDOR_COUNT }
        }
        runner.take(emptyList())
        assertTrue(runner.texts().toString(), "Your privacy choices" !in runner.texts())
    }

    @Test
    fun theCardsLogInOpensTheLogIn() {
        val runner = toHome()
        runner.take(listOf("Log in"))
        assertEquals(SubauthLoginActivity::class.java, runner.top().javaClass)
    }
}
