package com.peltador.cooking.features.comments

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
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
import com.peltador.cooking.testing.waitUntil
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A subscriber opens the recipe's comments sheet: its tabs and comments, a comment's replies, its search, against a local server. */
// A phone's screen: on Robolectric's default 470dp one the sheet's banner, tabs and sort row leave its list no room for a row.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeCommentsSheetTest {
    /** The community GraphQL operations the app sent, in order. */
    private val operations = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())

    @get:Rule
    val server = AppServer { request ->
        when ("${request.method} ${request.path}") {
            "POST /graphql/v2" -> community(JSONObject(request.body.readUtf8()))
            "GET /api/v2/recipes/42" -> MockResponse().setBody(TOMATO_SOUP)
            "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody("[]")
            else -> null
        }
    }

    /** The recipe's comments summary, its comments by view, and a comment's thread. */
    private fun community(operation: JSONObject): MockResponse {
        operations += operation
        val variables = operation.optJSONObject("variables")
        return when (operation.optString("operationName")) {
            "GetCommentsSummary" -> MockResponse().setBody(
                """{"data":{"communityComments":{"summary":{"uri":"$RECIPE_URL","assetID":"a1","commentsOpen":true,""" +
                    """"defaultView":"ALL","totalCount":2,"totalReadersPicks":1,"totalReporterReplies":0,"totalTimesPicks":0,"prompt":null}}}}""",
            )
            "GetComments" -> {
                val view = variables!!.getJSONObject("input").getString("view")
                val edges = if (view == "READER_PICKS") edge(comment("8", "Use ripe tomatoes", 0)) else edge(comment("7", "Add more salt", 1))
                MockResponse().setBody("""{"data":{"communityComments":{"edges":[$edges],"pageInfo":{"hasNextPage":false}}}}""")
            }
            "GetThreadComments" -> MockResponse().setBody(
                """{"data":{"communityThreadComments":{"comments":[${comment("7", "Add more salt", 1)},${comment("9", "Or lemon", 0)}]}}}""",
            )
            // The reader: a reporter when the test says so.
            "GetCurrentUser" -> MockResponse().setBody(
                """{"data":{"communityProfile":{"commenter":{"avatarURL":null,"id":"42","isReporter":$reporter,"location":"Oslo",""" +
                    """"name":"Ann","title":null},"isModerator":false,"optedInToNotification":false}}}""",
            )
            "GetSearchComments" -> MockResponse().setBody("""{"data":{"communitySearchComments":[${comment("9", "Or lemon", 0)}]}}""")
            "FlagComment" -> MockResponse().setBody(
                """{"data":{"flagComment":{"comment":{"__typename":"CommunityComment","id":"${variables!!.getJSONObject("input").getString("commentID")}"}}}}""",
            )
            // The reader recommended comment 7 earlier, and may take it back.
            "GetRecommendedCommentIDs" -> MockResponse().setBody("""{"data":{"communityRecommendedCommentIDs":["7"]}}""")
            "DeleteCommentRecommendation" -> MockResponse().setBody(
                """{"data":{"deleteCommentRecommendation":{"commentRecommendation":{"id":"r7","comment":{"__typename":"CommunityComment","id":"7","recommendedCount":3}}}}}""",
            )
            else -> MockResponse().setBody("""{"data":null}""")
        }
    }

    /** Whether the server's reader is a reporter (the API's staff commenter). */
    @Volatile private var reporter = false

    @Test
    fun theRecipesCommentsShowInTheSheetWithTheirTabsAndAReplyThreadOpens() {
        val home = openRecipe()
        click(home, "Read Comments")

        waitFor(home) { node(it, "Add more salt") }
        assertTrue(node(home, "Share your voice") != null)
        assertTrue(node(home, "All (2)") != null)
        assertTrue(node(home, "Reader Picks") != null)
        // Each tab's list loads at once (the sheet collects them all), in no fixed order.
        val lists = synchronized(operations) { operations.filter { it.optString("operationName") == "GetComments" }.map { it.getJSONObject("variables") } }
        assertTrue(lists.all { it.getString("uri") == RECIPE_URL })
        assertTrue(lists.any { it.getJSONObject("input").getString("view") == "ALL" })
        // The sheet's view model asks once with no asset when the recipe screen builds it; the sheet asks for the recipe's
        // (the requests run on several threads, so they can reach the server in either order).
        waitUntil { synchronized(operations) { operations.any { it.optString("operationName") == "GetCommentsSummary" && it.getJSONObject("variables").getString("uri") == RECIPE_URL } } }

        // The readers' picks tab loads its own list.
        click(home, "Reader Picks")
        waitFor(home) { node(it, "Use ripe tomatoes") }

        click(home, "All (2)")
        click(home, "1 reply")
        waitFor(home) { node(it, "Or lemon") }
        val thread = operations.single { it.optString("operationName") == "GetThreadComments" }
        assertEquals("7", thread.getJSONObject("variables").getJSONObject("input").getString("commentID"))
    }

    @Test
    fun aCommentTheReaderFlagsForAReasonLeavesTheList() {
        val home = openRecipe()
        click(home, "Read Comments")
        waitFor(home) { node(it, "Add more salt") }

        click(home, "Flag")
        click(home, "Hate speech")
        waitFor(home) { true.takeIf { node(home, "Add more salt") == null } }
        val flag = operations.single { it.optString("operationName") == "FlagComment" }.getJSONObject("variables").getJSONObject("input")
        assertEquals("7", flag.getString("commentID"))
        assertEquals("HATE_SPEECH", flag.getString("flag"))
    }

    @Test
    fun aCommentTheReaderRecommendedShowsLikedAndATapTakesTheRecommendationBack() {
        val home = openRecipe()
        click(home, "Read Comments")
        waitFor(home) { node(it, "Liked (4)") }
        // The loads of the reader's recommendations (the search's and the sheet's) have all come in: none new for a while.
        var loads = -1
        var quiet = 0
        waitUntil {
            val count = synchronized(operations) { operations.count { it.optString("operationName") == "GetRecommendedCommentIDs" } }
            if (count == loads) quiet++ else quiet = 0
            loads = count
            count > 0 && quiet >= 40
        }
        assertEquals(RECIPE_URL, operations.last { it.optString("operationName") == "GetRecommendedCommentIDs" }.getJSONObject("variables").getString("uri"))

        click(home, "Liked (4)")
        waitFor(home) { node(it, "Like (4)") }
        val delete = operations.single { it.optString("operationName") == "DeleteCommentRecommendation" }.getJSONObject("variables").getJSONObject("input")
        assertEquals("7", delete.getString("commentID"))
    }

    @Test
    fun aSearchInTheSheetShowsTheRecipesMatchingComments() {
        val home = openRecipe()
        click(home, "Read Comments")
        waitFor(home) { node(it, "Add more salt") }

        // The field stays disabled until the row around it is tapped.
        generateSequence(node(home, "Search comments")!!.parent) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap()
        waitFor(home) { field(it) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lemon"))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        waitFor(home) { field(it) }.config[SemanticsActions.OnImeAction].action!!.invoke()

        waitFor(home) { node(it, "Or lemon") }
        val search = operations.last { it.optString("operationName") == "GetSearchComments" }.getJSONObject("variables").getJSONObject("input")
        assertEquals(RECIPE_URL, search.getString("uri"))
        assertEquals("lemon", search.getString("term"))
    }

    /** The sheet's search field, once search is active (it takes text and runs the search from the keyboard). */
    private fun field(root: View) = nodes(root).firstOrNull { SemanticsActions.OnImeAction in it.config && SemanticsActions.SetText in it.config }

    @Test
    fun aReporterCommentsUnderTheStaffBanner() {
        reporter = true
        val home = openRecipe()
        click(home, "Read Comments")
        waitFor(home) { node(it, "You are commenting as staff") }
        assertTrue(operations.any { it.optString("operationName") == "GetCurrentUser" })
    }

    /** Logs a subscriber in and follows a recipe link from the splash screen to the recipe screen. */
    private fun openRecipe(): View {
        val home = openLink(RECIPE_LINK).window.decorView
        waitFor(home) { node(it, "Tomato Soup") }
        return home
    }

    private fun <T : Any> waitFor(root: View, find: (View) -> T?): T =
        waitFor({ "not shown: " + nodes(root).map { it.text() + "@" + it.boundsInRoot }.filter { it.isNotEmpty() } + " ops: " + operations.map { it.optString("operationName") + it.optJSONObject("variables") } }) { find(root) }

    private fun click(root: View, label: String) {
        waitFor(root) { clickable(it, label) }.tap()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private companion object {
        const val RECIPE_URL = "https://example.com/recipes/42"

        fun edge(comment: String) = """{"cursor":"c1","node":{"comment":$comment,"replies":[]}}"""

        fun comment(id: String, text: String, replies: Int) =
            """{"__typename":"CommunityComment","id":"$id","text":"$text","replyToID":null,"replyCount":$replies,"replyIDs":[],""" +
                """"recommendedCount":4,"author":{"avatarColor":{"dark":"#000000","light":"#ffffff"},"threadLineColor":{"dark":"#000000","light":"#ffffff"},""" +
                """"avatarURL":null,"id":"9","isReporter":false,"location":"Oslo","name":"Ann","title":null},"timesPick":false,"reporterReply":false,""" +
                """"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}"""
    }
}
