package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.FeatureFlags

/**
 * The Recipe Box tab's "New folder": a subscriber names a folder in the dialog and the server makes it; a
 * registered user without a subscription (open access) gets the home screen's paywall instead.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxNewFolderTest {
    private val created = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            path == "/api/v2/users/42/collections" && request.method == "POST" -> {
                created += request
                MockResponse().setBody("""{"id":12,"slug":"soups","name":"Soups","url":"u12","uuid":"b","collectables_count":0}""")
            }
            path == "/api/v5/users/me/folders" -> MockResponse().setBody(
                """{"collections":[{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a",""" +
                    """"collectables_count":3,"collection_recipe_ids":[1,2,3]}]}""")
            else -> null
        }
    }

    @Test
    fun aNamedNewFolderIsMadeOnTheServerAndShownOnTheTab() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click(home, "New folder")
        val field = waitFor { nodes(home, merged = false).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Soups"))
        click(home, "CREATE")

        waitUntil { "Soups" in texts(home) }
        assertEquals("""{"name":"Soups","description":""}""", created.single().body.readUtf8())
        assertEquals("NYT-S=s-token", created.single().getHeader("Cookie"))
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun withoutASubscriptionNewFolderOpensThePaywall() {
        val home = openHome()
        // The subscription ends while the app is open; open access is on for registered users.
        server.entitlements = "[]"
        logIn()
        (container().remoteConfigProvider.get() as FeatureFlags).customFlags["android_open_access"] = true
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        waitUntil { "New folder" in texts(home) }

        // The home screen's paywall sheet shows what the activity's PaywallViewModel asks for (PaywallBottomSheetTest).
        val paywall = ViewModelProvider(home as ComponentActivity)[PaywallViewModel::class.java]
        assertFalse(paywall.readOnlyState.value.showPaywall)
        click(home, "New folder")
        waitUntil { paywall.readOnlyState.value.showPaywall }
        assertEquals(PaywallTrigger.NEW_FOLDER, paywall.readOnlyState.value.trigger)
        assertTrue(created.isEmpty())
    }

    // The home window and any shown dialog's window.
    private fun windows(home: Activity): List<View> =
        listOf(home.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun nodes(home: Activity, merged: Boolean): List<SemanticsNode> = windows(home).flatMap { nodes(it, merged) }

    private fun texts(home: Activity): List<String> = windows(home).flatMap { texts(it) }

    // Taps the clickable node that shows the given text, in the home window or a dialog, once it is shown.
    private fun click(home: Activity, text: String) = waitFor { windows(home).firstNotNullOfOrNull { clickable(it, text) } }.tap()
}
