package com.peltador.cooking.features.comments

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.TOMATO_SOUP
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.node
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A subscriber on the recipe screen writes notes and comments through its sheets, against a local server. */
@RunWith(RobolectricTestRunner::class)
class RecipeNotesAndCommentsTest {
    private var notes = "[]"
    private var hasCommentedBefore = false

    /** The community GraphQL operations the app sent, in order. */
    private val operations = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())

    @get:Rule
    val server = AppServer { request ->
        when ("${request.method} ${request.path}") {
            "POST /graphql/v2" -> community(JSONObject(request.body.readUtf8()))
            "GET /api/v2/recipes/42" -> MockResponse().setBody(TOMATO_SOUP)
            "POST /api/v2/recipes/42/private_notes" -> {
                notes = """[{"body":"More salt","created_at":1}]"""
                MockResponse().setBody("""{"body":"More salt","created_at":1}""")
            }
            "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody(notes)
            else -> null
        }
    }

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
        val save = nodes(home).last { it.text() == "Save" }
        type(home, 0, "More salt")
        save.config[SemanticsActions.OnClick].action!!.invoke()

        val post = takeRequest("POST /api/v2/recipes/42/private_notes")
        assertEquals("""{"uid":"42","recipe_id":42,"body":"More salt"}""", post.body.readUtf8())
        assertTrue(post.getHeader("Cookie").orEmpty(), "s-token" in post.getHeader("Cookie").orEmpty())
        assertNotNull(save)
    }

    private fun takeRequest(line: String): RecordedRequest =
        waitFor({ "no $line" }) { server.requests.firstOrNull { "${it.method} ${it.path}" == line } }

    /** Logs a subscriber in and follows a recipe link from the splash screen to the recipe screen. */
    private fun openRecipe(): View {
        val home = openLink(RECIPE_LINK).window.decorView
        waitFor(home) { node(it, "Tomato Soup") }
        return home
    }

    private fun <T : Any> waitFor(root: View, find: (View) -> T?): T =
        waitFor({ "not shown: " + nodes(root).map { it.text() }.filter { it.isNotEmpty() } }) { find(root) }

    private fun click(root: View, label: String) {
        waitFor(root) { clickable(it, label) }.tap()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Types into the editor's field [field], counted from the top (a comment's author field sits above its body). */
    private fun type(root: View, field: Int, text: String) {
        // The editor's fields take text once the sheet has composed them, which may follow its placeholder by a frame.
        waitFor(root) { view -> nodes(view).filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }.getOrNull(field) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
