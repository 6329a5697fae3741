package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.FeatureFlags
import unnamed.SubAuthFacadeImpl

/**
 * The Recipe Box tab's "New folder": a subscriber names a folder in the dialog and the server makes it; a
 * registered user without a subscription (open access) gets the home screen's paywall instead.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxNewFolderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val created = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()
    @Volatile private var entitlements = """[{"name":"CKG"}]"""

    // subauth_base_url and cooking_api_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.contains("login") -> MockResponse().setBody(
                        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":$entitlements}}}]}}""")
                    path == "/api/v2/users/42/collections" && request.method == "POST" -> {
                        created += request
                        MockResponse().setBody(
                            """{"id":12,"slug":"soups","name":"Soups","url":"u12","uuid":"b","collectables_count":0}""")
                    }
                    path == "/api/v5/users/me/folders" -> MockResponse().setBody(
                        """{"collections":[{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a",""" +
                            """"collectables_count":3,"collection_recipe_ids":[1,2,3]}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aNamedNewFolderIsMadeOnTheServerAndShownOnTheTab() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click(home, "New folder")
        val field = waitFor { nodes(home, merged = false).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Soups"))
        click(home, "CREATE")

        waitFor { texts(home).takeIf { "Soups" in it } }
        assertEquals("""{"name":"Soups","description":""}""", created.single().body.readUtf8())
        assertEquals("NYT-S=s-token", created.single().getHeader("Cookie"))
        assertTrue(waitFor { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } })
    }

    @Test
    fun withoutASubscriptionNewFolderOpensThePaywall() {
        val home = openHome()
        // The subscription ends while the app is open; open access is on for registered users.
        entitlements = "[]"
        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        (container().remoteConfigProvider.get() as FeatureFlags).customFlags["android_open_access"] = true
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        waitFor { texts(home).takeIf { "New folder" in it } }

        // The home screen's paywall sheet shows what the activity's PaywallViewModel asks for (PaywallBottomSheetTest).
        val paywall = ViewModelProvider(home as ComponentActivity)[PaywallViewModel::class.java]
        assertFalse(paywall.readOnlyState.value.showPaywall)
        click(home, "New folder")
        waitFor { paywall.readOnlyState.value.takeIf { it.showPaywall } }
        assertEquals(PaywallTrigger.NEW_FOLDER, paywall.readOnlyState.value.trigger)
        assertTrue(created.isEmpty())
    }

    private fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

    // Logs in as a subscriber and starts the app from its launcher entry, as StartChainTest does.
    private fun openHome(): Activity {
        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    // Idles the main looper (advancing its clock, so Compose runs its frames) until the block gives a value.
    private fun <T : Any> waitFor(block: () -> T?): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(25)
        }
        return block() ?: throw AssertionError("timed out")
    }

    // The home window's and any shown dialog's Compose roots, each measured and laid out first (the host draws no frames).
    private fun roots(home: Activity): List<RootForTest> =
        (listOf(home.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { views(it).filterIsInstance<RootForTest>().toList() }
            .onEach { it.measureAndLayoutForTest() }

    private fun nodes(home: Activity, merged: Boolean): List<SemanticsNode> =
        roots(home).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    // Taps the clickable node whose text (merged from its children) is the given text.
    private fun click(home: Activity, text: String) {
        val node = waitFor {
            nodes(home, merged = true).firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun texts(home: Activity): List<String> = nodes(home, merged = false)
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
}
