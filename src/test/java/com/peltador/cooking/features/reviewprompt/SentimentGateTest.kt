package com.peltador.cooking.features.reviewprompt

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.RecipeScaleState
import unnamed.SubAuthFacadeImpl

/** After a subscriber's fifth save the home screen shows the sentiment gate; closing it counts a dismissal. */
@RunWith(RobolectricTestRunner::class)
class SentimentGateTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // subauth_base_url and cooking_api_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().contains("login")) MockResponse().setBody(
                    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theFifthSaveShowsTheGateAndClosingItCountsADismissal() {
        val home = openHome()
        // What the organize sheet reports for each save that went through.
        repeat(5) { home.organizeHostViewModel.showSnackbar(RecipeScaleState(it + 1L, Uri.EMPTY, false, emptyMap(), true, null, true)) }

        var close: SemanticsNode? = null
        var gate: Dialog? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            gate = ShadowDialog.getLatestDialog()
            close = gate?.window?.decorView?.let { nodes(it) }
                ?.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            if (close != null && nodes(gate!!.window!!.decorView).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Enjoying the app?" }) break
            Thread.sleep(25)
        }
        assertNotNull("the sentiment gate did not show", close)

        close!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("KEY_REVIEW_PROMPT_DISMISS_COUNT", 0))
        assertFalse(gate!!.isShowing)
    }

    // Logs in as a subscriber and starts the app from its launcher entry, as StartChainTest does.
    private fun openHome(): HomeActivity {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
}
