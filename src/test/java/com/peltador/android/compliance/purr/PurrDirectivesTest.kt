package com.peltador.android.compliance.purr

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.next
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.openSettings
import com.peltador.cooking.testing.settingsRow
import com.peltador.cooking.testing.settle
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The privacy directives come from PURR's GraphQL service when the app starts and again after a log-in; one that
 * asks for consent shows the card, whose answer goes back to the service; the others set the privacy settings' rows.
 */
@RunWith(RobolectricTestRunner::class)
class PurrDirectivesTest {
    /** Each test's app starts logged out: the log-in of an earlier test is forgotten. */
    @Before
    fun forgetEarlierRequests() = server.requests.clear()

    @Test
    fun theServersConsentDirectiveShowsTheCardOnHomeAndRejectAllIsSaved() {
        val screen = openHome().window.decorView
        click(screen, "Reject all")

        val manager = container().purrManagerProvider.get()
        waitUntil({ "still asking: ${texts(screen)}" }) { !manager.pendingPromptState().value && "Your privacy choices" !in texts(screen) }
        val saved = manager.currentConfiguration().preference!!
        assertEquals(PurrPrivacyPreferenceName.GDPR, saved.name)
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, saved.value)

        // The choice goes to the service, whose directives for it replace the current ones.
        val sent = waitFor({ "no choice sent" }) { server.requests.firstOrNull { operation(it) == "MutatePrivacyPreferenceV2" } }
        val input = JSONObject(sent.body.clone().readUtf8()).getJSONObject("variables").getJSONObject("input")
        assertEquals("GDPR OPT_OUT", "${input.getString("settingName")} ${input.getString("newValue")}")
        // UpdateUserPrivacyPrefsInputV2's fields: the source, the agent's saved preferences and the platform's do-not-track.
        assertEquals("com.peltador.cooking", input.getString("sourceName"))
        assertEquals("""[{"name":"GDPR","kind":"AGENT","value":"OPT_OUT"}]""", input.getJSONArray("agentPrefs").toString())
        assertFalse(input.getBoolean("platformDoNotTrackIsOn"))
        waitUntil({ "answer not applied: ${manager.currentConfiguration()}" }) {
            manager.currentConfiguration().getDirective(PurrShowDataProcessingConsentDirective::class.java)?.value == ToggleableDirectiveValue.HIDE
        }
    }

    @Test
    fun aLogInFetchesTheDirectivesAgainAndThePrivacySettingsShowWhatTheySay() {
        val manager = container().purrManagerProvider.get()
        waitUntil({ "no directives at start" }) { manager.currentConfiguration().directives.isNotEmpty() }
        // Asked again for the same user, the cached answer serves.
        runBlocking { manager.getDirectives() }
        val fetched = server.requests.count { operation(it) == "PrivacyDirectivesV2" }
        runBlocking { manager.getDirectives() }
        assertEquals(fetched, server.requests.count { operation(it) == "PrivacyDirectivesV2" })

        val settings = openSettings()
        waitUntil({ "not fetched after the log-in: ${manager.currentConfiguration()}" }) {
            manager.currentConfiguration().getDirective(PurrShowCaliforniaNoticesUiDirective::class.java) != null
        }
        // The Samizdat client's interceptors: the headers, and the session's cookie once logged in.
        val asked = server.requests.last { operation(it) == "PrivacyDirectivesV2" }
        assertEquals("NYT-S=s-token", asked.getHeader("Cookie"))
        assertEquals("NYT-Android-phone", asked.getHeader("NYT-App-Type"))
        settingsRow(settings, "Privacy settings")!!.performClick()
        settle()
        val screen = next(settings).window.decorView

        val shown = awaitTexts(screen) { "California notices" in it && "Limit the use of my sensitive personal information" in it }
        assertFalse(shown.toString(), "Your privacy choices" in shown)
    }

    @Test
    fun aSavedDirectiveOverrideReplacesTheServicesDirectiveInThePrivacySettings() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString(PurrDirectiveOverrider.directiveKey("showDataSaleOptOutUIV2"), "SHOW").commit()
        val manager = container().purrManagerProvider.get()
        val settings = openSettings()
        waitUntil({ "not fetched after the log-in: ${manager.currentConfiguration()}" }) {
            manager.currentConfiguration().getDirective(PurrShowCaliforniaNoticesUiDirective::class.java) != null
        }
        settingsRow(settings, "Privacy settings")!!.performClick()
        settle()

        awaitTexts(next(settings).window.decorView) { "Your privacy choices" in it }
    }

    companion object {
        private fun operation(request: RecordedRequest) =
            if (request.path == "/graphql/v2") JSONObject(request.body.clone().readUtf8()).optString("operationName") else null

        /**
         * Started before the app, which asks for its directives as it starts. After a log-in the user's directives
         * also hide the data-sale opt-out and show the California notices and the limit on sensitive information. Once
         * a choice is sent, the directives no longer ask for consent.
         */
        private val server: AppServer = AppServer { request ->
            val loggedIn = server.requestsTo(AppServer.LOGIN_PATH).isNotEmpty()
            val userDirectives = if (loggedIn) {
                ""","showDataSaleOptOutUIV2":{"value":"HIDE"},"showCaliforniaNoticesUI":{"value":"SHOW"},"showLimitSensitivePIUI":{"value":"SHOW"}"""
            } else ""
            val consent = if (server.requests.any { operation(it) == "MutatePrivacyPreferenceV2" }) "HIDE" else "SHOW"
            val directives = """{"__typename":"UserPrivacyDirectives","showDataProcessingConsentUI":{"value":"$consent"}$userDirectives}"""
            when (operation(request)) {
                "MutatePrivacyPreferenceV2" -> MockResponse().setBody("""{"data":{"updateUserPrivacyPrefsV2":{"updatedDirectives":$directives}}}""")
                "PrivacyDirectivesV2" -> MockResponse().setBody("""{"data":{"user":{"privacyDirectivesV2":$directives}}}""")
                else -> null
            }
        }

        @BeforeClass @JvmStatic fun startServer() = server.start()

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
