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
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** A subscriber opens the recipe's comments sheet: its tabs and comments, a comment's replies, against a local server. */
// A phone's screen: on Robolectric's default 470dp one the sheet's banner, tabs and sort row leave its list no room for a row.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeCommentsSheetTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private lateinit var activity: HomeActivity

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
                "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody("[]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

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
            else -> MockResponse().setBody("""{"data":null}""")
        }
    }

    @Test
    fun theRecipesCommentsShowInTheSheetWithTheirTabsAndAReplyThreadOpens() {
        val home = openRecipe()
        click(home, "Read Comments")

        waitFor(home) { node(it, "Add more salt") }
        assertTrue(node(home, "All (2)") != null)
        assertTrue(node(home, "Reader Picks") != null)
        val list = operations.first { it.optString("operationName") == "GetComments" }.getJSONObject("variables")
        assertEquals(RECIPE_URL, list.getString("uri"))
        assertEquals("ALL", list.getJSONObject("input").getString("view"))
        // The sheet's view model asks once with no asset when the recipe screen builds it; the sheet asks for the recipe's.
        assertEquals(RECIPE_URL, operations.last { it.optString("operationName") == "GetCommentsSummary" }.getJSONObject("variables").getString("uri"))

        // The readers' picks tab loads its own list.
        click(home, "Reader Picks")
        waitFor(home) { node(it, "Use ripe tomatoes") }

        click(home, "All (2)")
        click(home, "1 reply")
        waitFor(home) { node(it, "Or lemon") }
        val thread = operations.single { it.optString("operationName") == "GetThreadComments" }
        assertEquals("7", thread.getJSONObject("variables").getJSONObject("input").getString("commentID"))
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
        activity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val home = activity.window.decorView
        waitFor(home) { node(it, "Tomato Soup") }
        return home
    }

    private fun <T : Any> waitFor(root: View, find: (View) -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find(root)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: " + nodes(root).map { textOf(it) + "@" + it.boundsInRoot }.filter { it.isNotEmpty() } + " ops: " + operations.map { it.optString("operationName") + it.optJSONObject("variables") })
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        // Robolectric draws nothing, so a layout that only Compose asked for (a lazy list's new rows) runs here.
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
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

    private companion object {
        const val RECIPE_URL = "https://example.com/recipes/42"

        fun edge(comment: String) = """{"cursor":"c1","node":{"comment":$comment,"replies":[]}}"""

        fun comment(id: String, text: String, replies: Int) =
            """{"__typename":"CommunityComment","id":"$id","text":"$text","replyToID":null,"replyCount":$replies,"replyIDs":[],""" +
                """"recommendedCount":4,"author":{"avatarColor":{"dark":"#000000","light":"#ffffff"},"threadLineColor":{"dark":"#000000","light":"#ffffff"},""" +
                """"avatarURL":null,"id":"9","isReporter":false,"location":"Oslo","name":"Ann","title":null},"timesPick":false,"reporterReply":false,""" +
                """"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}"""

        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val RECIPE = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
            """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."}]}],"has_video":false,"id":42,""" +
            """"name":"Tomato Soup","nutritional_information":[],""" +
            """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
            """"notes":[],"topnote":{"content":""},"url":"https://example.com/recipes/42","yield":"4 servings"}"""
    }
}
