package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** A subscriber who follows a recipe link lands on the recipe screen, which shows the recipe that the cooking API serves. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    /** The home activity that the recipe link opened. */
    private lateinit var home: HomeActivity

    /** What the cooking API answers for recipe 42. */
    private var recipe = MockResponse().setBody(RECIPE)

    // The subauth_base_url and cooking_api_base_url settings name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                "/api/v2/recipes/42" -> recipe
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aRecipeLinkOpensTheRecipe() {
        val texts = openRecipeLink { "Tomato Soup" in it }

        assertTrue(texts.toString(), "Tomato Soup" in texts)
        assertTrue(texts.toString(), "2 tomatoes" in texts)
        assertTrue(texts.toString(), "Boil the water." in texts)
    }

    @Test
    fun aRecipeThatFailsToLoadShowsTheErrorMessage() {
        recipe = MockResponse().setResponseCode(500)

        val texts = openRecipeLink { ERROR_MESSAGE in it }

        assertTrue(texts.toString(), ERROR_MESSAGE in texts)
    }

    @Test
    fun theShareButtonHandsTheRecipeLinkToTheChooser() {
        openRecipeLink { "Share recipe" in it }
        val share = nodes(home.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Share recipe" } && SemanticsActions.OnClick in node.config
        }
        share.config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://example.com/recipes/42?smid=ck-recipe-android-share", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Logs a subscriber in, follows the recipe link from the splash screen to the home activity and
     * returns the texts shown once [shown] holds (or after about ten seconds).
     */
    private fun openRecipeLink(shown: (List<String>) -> Boolean): List<String> {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/recipes/42-tomato-soup")).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()

        var texts = emptyList<String>()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = texts(home.window.decorView)
            if (shown(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that the Compose views under this view show. */
    private fun texts(view: View): List<String> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val ERROR_MESSAGE = "You are offline. The recipe could not be loaded."

        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val RECIPE = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
            """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."}]}],"has_video":false,"id":42,""" +
            """"name":"Tomato Soup","nutritional_information":[],""" +
            """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
            """"notes":[],"topnote":{"content":""},"url":"https://example.com/recipes/42","yield":"4 servings"}"""
    }
}
