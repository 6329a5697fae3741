package com.peltador.cooking.features.comments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** A subscriber on the recipe screen writes notes and comments through its sheets, against a local server. */
@RunWith(RobolectricTestRunner::class)
class RecipeNotesAndCommentsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private var notes = "[]"
    private var hasCommentedBefore = false

    /** The community GraphQL operations the app sent, in order. */
    private val operations = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())

    // The subauth_base_url and cooking_api_base_url settings name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /graphql/v2" -> community(JSONObject(request.body.readUtf8()))
                "POST /svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                "GET /api/v2/recipes/42" -> MockResponse().setBody(RECIPE)
                "POST /api/v2/recipes/42/private_notes" -> {
                    notes = """[{"body":"More salt","created_at":1}]"""
                    MockResponse().setBody("""{"body":"More salt","created_at":1}""")
                }
                "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody(notes)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    /** The agreement status and new comments; the app's other GraphQL questions get no data. */
    private fun community(operation: JSONObject): MockResponse {
        operations += operation
        return when (operation.optString("operationName")) {
            "GetCommenterAgreementStatus" ->
                MockResponse().setBody("""{"data":{"communityCommenterAgreement":{"shouldPrompt":true,"hasCommentedBefore":$hasCommentedBefore}}}""")
            "CreateComment" -> MockResponse().setBody("""{"data":{"createComment":{"__typename":"CommunityComment"}}}""")
            else -> MockResponse().setBody("""{"data":null}""")
        }
    }

    @Test
    fun aCommentIsWrittenFromTheRecipeScreenOnceTheAgreementAllowsIt() {
        val home = openRecipe()
        click(home, "Add a Note")
        waitFor(home) { node(it, "Post") }
        type(home, 0, "Ann")
        // An empty comment cannot be posted: the button stays disabled.
        assertTrue(SemanticsProperties.Disabled in node(home, "Post")!!.config)
        type(home, 1, "Lovely soup")
        click(home, "Post")

        val names = waitFor(home) { operations.map { it.optString("operationName") }.takeIf { "CreateComment" in it } }
        assertTrue(names.toString(), names.indexOf("GetCommenterAgreementStatus") < names.indexOf("CreateComment"))
        val input = operations.single { it.optString("operationName") == "CreateComment" }.getJSONObject("variables").getJSONObject("input")
        assertEquals("https://example.com/recipes/42", input.getString("uri"))
        assertEquals("Lovely soup", input.getString("text"))
        assertEquals("Ann", input.getJSONObject("commenter").getString("name"))
    }

    @Test
    fun theCommentEditorStaysClosedWhileTheAgreementIsRequired() {
        hasCommentedBefore = true
        val home = openRecipe()
        click(home, "Add a Note")

        waitFor(home) { operations.firstOrNull { it.optString("operationName") == "GetCommenterAgreementStatus" } }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertNull(node(home, "Post"))
    }

    @Test
    fun aPrivateNoteIsSavedFromTheRecipeScreen() {
        val home = openRecipe()
        click(home, "Private Note")
        // The recipe screen has its own Save (into the recipe box): the editor's Save follows the editor's fields.
        waitFor(home) { node(it, "Add a note only you can see") }
        val save = nodes(home).last { textOf(it) == "Save" }
        type(home, 0, "More salt")
        save.config[SemanticsActions.OnClick].action!!.invoke()

        val post = takeRequest("POST /api/v2/recipes/42/private_notes")
        assertEquals("""{"uid":"42","recipe_id":42,"body":"More salt"}""", post.body.readUtf8())
        assertTrue(post.getHeader("Cookie").orEmpty(), "s-token" in post.getHeader("Cookie").orEmpty())
        assertNotNull(save)
    }

    private fun takeRequest(line: String): RecordedRequest {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val request = server.takeRequest(20, TimeUnit.MILLISECONDS) ?: return@repeat
            if ("${request.method} ${request.path}" == line) return request
        }
        throw AssertionError("no $line")
    }

    /** Logs a subscriber in and follows a recipe link from the splash screen to the recipe screen. */
    private fun openRecipe(): View {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/recipes/42-tomato-soup")).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().window.decorView
        waitFor(home) { node(it, "Tomato Soup") }
        return home
    }

    private fun <T : Any> waitFor(root: View, find: (View) -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find(root)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: " + nodes(root).map { textOf(it) }.filter { it.isNotEmpty() })
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun node(root: View, text: String) = nodes(root).firstOrNull { textOf(it) == text }

    private fun click(root: View, label: String) {
        waitFor(root) { view -> nodes(view).firstOrNull { textOf(it) == label && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Types into the editor's field [field], counted from the top (a comment's author field sits above its body). */
    private fun type(root: View, field: Int, text: String) {
        // The editor's fields take text once the sheet has composed them, which may follow its placeholder by a frame.
        waitFor(root) { view -> nodes(view).filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }.getOrNull(field) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val RECIPE = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
            """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."}]}],"has_video":false,"id":42,""" +
            """"name":"Tomato Soup","nutritional_information":[],""" +
            """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
            """"notes":[],"topnote":{"content":""},"url":"https://example.com/recipes/42","yield":"4 servings"}"""
    }
}
