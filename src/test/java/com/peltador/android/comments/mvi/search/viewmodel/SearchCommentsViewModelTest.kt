package com.peltador.android.comments.mvi.search.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.launch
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
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.RecommendComment
import unnamed.SearchFieldFocused
import unnamed.SubAuthFacadeImpl
import unnamed.SubmitSearchQuery

/**
 * The search in a recipe's comments, as the app's view model factory builds it for a subscriber's home screen,
 * against a local community GraphQL server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCommentsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private var recommendFails = false

    /** The community GraphQL operations the app sent, in order. */
    private val operations = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /graphql/v2" -> community(JSONObject(request.body.readUtf8()))
                "POST /svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun community(operation: JSONObject): MockResponse {
        operations += operation
        val variables = operation.optJSONObject("variables")
        return when (operation.optString("operationName")) {
            "GetSearchComments" -> {
                val term = variables!!.getJSONObject("input").getString("term")
                MockResponse().setBody("""{"data":{"communitySearchComments":[${if (term == "salt") COMMENT else ""}]}}""")
            }
            "GetThreadComments" -> MockResponse().setBody(
                """{"data":{"communityThreadComments":{"comments":[${COMMENT.replace("\"id\":\"7\",\"text\":\"Add more salt\"", "\"id\":\"8\",\"text\":\"Or lemon\"")}]}}}""",
            )
            "GetRecommendedCommentIDs" -> MockResponse().setBody("""{"data":{"communityRecommendedCommentIDs":["3"]}}""")
            "GetFlaggedCommentIDs" -> MockResponse().setBody("""{"data":{"communityFlaggedCommentIDs":["5"]}}""")
            "CreateCommentRecommendation" ->
                if (recommendFails) MockResponse().setResponseCode(500)
                else MockResponse().setBody(
                    """{"data":{"createCommentRecommendation":{"commentRecommendation":{"id":"r1","comment":{"__typename":"CommunityComment","id":"7","recommendedCount":5}}}}}""",
                )
            else -> MockResponse().setBody("""{"data":null}""")
        }
    }

    @Test
    fun aSearchInTheRecipesCommentsFindsItsMatchesAndTheReaderRecommendsOne() {
        val viewModel = searchViewModel()
        viewModel.handleIntent(SearchFieldFocused)
        viewModel.handleIntent(SubmitSearchQuery("salt"))

        val row = waitFor { viewModel.searchResultState.value.comments.firstOrNull() }
        assertEquals(7L, row.id)
        assertEquals("Add more salt", row.body)
        assertEquals("Ann", row.author)
        assertEquals(false, viewModel.searchResultState.value.isLoading)
        val search = operations.last { it.optString("operationName") == "GetSearchComments" }.getJSONObject("variables").getJSONObject("input")
        assertEquals(RECIPE_URL, search.getString("uri"))
        assertEquals("salt", search.getString("term"))
        // The asset's recommended and flagged comments were asked for with its URI.
        waitFor { viewModel.threadRepository.recommendedCommentIds.value.takeIf { 3L in it } }
        waitFor { viewModel.threadRepository.flaggedCommentIds.value.takeIf { 5L in it } }
        assertEquals(RECIPE_URL, operations.first { it.optString("operationName") == "GetRecommendedCommentIDs" }.getJSONObject("variables").getString("uri"))

        viewModel.handleIntent(RecommendComment(7L, true))
        waitFor { viewModel.threadRepository.recommendedCommentIds.value.takeIf { 7L in it } }
        val recommend = operations.single { it.optString("operationName") == "CreateCommentRecommendation" }
        assertEquals("7", recommend.getJSONObject("variables").getJSONObject("input").getString("commentID"))
    }

    @Test
    fun aFailedRecommendationLeavesTheCommentUnrecommendedAndShowsAnError() {
        recommendFails = true
        val viewModel = searchViewModel()
        val effects = mutableListOf<SearchEffect>()
        val collector = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            viewModel.effects.collect { effects += it }
        }
        viewModel.handleIntent(RecommendComment(7L, true))

        val error = waitFor { effects.firstOrNull() }
        collector.cancel()
        assertTrue(error.toString(), error is SearchEffect.ShowError)
        assertTrue(7L !in viewModel.threadRepository.recommendedCommentIds.value)
    }

    @Test
    fun aMatchsRepliesLoadUnderItOpened() {
        val viewModel = searchViewModel()
        viewModel.handleIntent(SubmitSearchQuery("salt"))
        waitFor { viewModel.searchResultState.value.comments.firstOrNull() }

        runBlocking { viewModel.getReplies(7L, true) }.getOrThrow()
        val row = waitFor { viewModel.searchResultState.value.comments.first().takeIf { it.replies.isNotEmpty() && !it.isLoading } }
        assertEquals(listOf("Or lemon"), row.replies.map { it.body })
        assertEquals(ExpansionState.EXPANDED, row.replies.single().expansionState)
        assertEquals(false, row.isLoading)
        val input = operations.single { it.optString("operationName") == "GetThreadComments" }.getJSONObject("variables").getJSONObject("input")
        assertEquals("7", input.getString("commentID"))
        assertEquals(true, input.getBoolean("repliesOnly"))
    }

    /** Logs a subscriber in, starts the app to its home screen and takes the view model from its factory. */
    private fun searchViewModel(): SearchCommentsViewModel {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val extras = MutableCreationExtras(home.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("com.peltador.android.comments.extra.ASSET_URI" to RECIPE_URL))
        }
        return ViewModelProvider.create(home.viewModelStore, home.defaultViewModelProviderFactory, extras)[SearchCommentsViewModel::class.java]
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not seen; operations: " + operations.map { it.optString("operationName") })
    }

    private companion object {
        const val RECIPE_URL = "https://example.com/recipes/42"

        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val COMMENT = """{"__typename":"CommunityComment","id":"7","text":"Add more salt","replyToID":null,"replyCount":0,"replyIDs":[],""" +
            """"recommendedCount":4,"author":{"avatarColor":{"dark":"#000000","light":"#ffffff"},"threadLineColor":{"dark":"#000000","light":"#ffffff"},""" +
            """"avatarURL":null,"id":"9","isReporter":false,"location":"Oslo","name":"Ann","title":null},"timesPick":false,"reporterReply":false,""" +
            """"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}"""
    }
}
