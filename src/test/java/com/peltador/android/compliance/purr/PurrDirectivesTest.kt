package com.peltador.android.compliance.purr

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy directives come from PURR's GraphQL service when the app starts; one that asks for consent shows the card. */
@RunWith(RobolectricTestRunner::class)
class PurrDirectivesTest {
    @Test
    fun theServersConsentDirectiveShowsTheCardOnHomeAndRejectAllIsSaved() {
        val screen = openHome().window.decorView
        click(screen, "Reject all")

        val manager = container().purrManagerProvider.get()
        waitUntil({ "still asking: ${texts(screen)}" }) { !manager.pendingPromptState().value && "Your privacy choices" !in texts(screen) }
        val saved = manager.currentConfiguration().preference!!
        assertEquals(PurrPrivacyPreferenceName.GDPR, saved.name)
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, saved.value)
        assertEquals(1, server.requests.count { it.path == "/graphql/v2" && "PrivacyDirectivesV2" in it.body.clone().readUtf8() })
    }

    companion object {
        /** Started before the app, which asks for its directives as it starts. */
        private val server = AppServer { request ->
            val body = request.body.clone().readUtf8()
            if (request.path == "/graphql/v2" && JSONObject(body).optString("operationName") == "PrivacyDirectivesV2") {
                MockResponse().setBody("""{"data":{"user":{"privacyDirectivesV2":{"__typename":"UserPrivacyDirectives","showDataProcessingConsentUI":{"value":"SHOW"}}}}}""")
            } else null
        }

        @BeforeClass @JvmStatic fun startServer() = server.start()

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
