/*
 * Drives the comment search view model through its intents against a stubbed GraphQL endpoint that
 * records every operation it receives. Each test builds the view model with the app's own factory
 * from the home screen, sends intents or calls its suspend methods, and waits on its state flows
 * or effects. The assertions then check the results and also the variables of the recorded
 * operations. The `recommendFails` flag changes how the stub answers the recommendation mutation,
 * so it must be set before the view model acts.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.settle
import com.peltador.cooking.testing.waitFor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecommendComment
import unnamed.SearchFieldFocused
import unnamed.SubmitSearchQuery

/**
 * The search in a recipe's comments, as the app's view model factory builds it for a subscriber's home screen,
 * against a local community GraphQL server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCommentsViewModelTest {
    /**
     * When true, the stub answers `CreateCommentRecommendation` with HTTP 500 instead of the
     * updated comment.
     */
    private var recommendFails = false

    /** The community GraphQL operations the app sent, in order. */
    private val operations = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())

    /**
     * Only `POST /graphql/v2` goes to `community`; any other request gets null from this handler.
     */
    @get:Rule
    val server = AppServer { request ->
        if ("${request.method} ${request.path}" == "POST /graphql/v2") community(JSONObject(request.body.readUtf8())) else null
    }

    /**
     * Records the operation before answering, so tests can check the sent variables even when the
     * answer is an error. It picks the reply by `operationName`, and any unknown name gets
     * `{"data":null}`.
     */
    private fun community(operation: JSONObject): MockResponse {
        operations += operation
        val variables = operation.optJSONObject("variables")
        return when (operation.optString("operationName")) {
            "GetSearchComments" -> {
                // The `!!` and `getJSONObject` calls throw if a search arrives without
                // `variables.input.term`.
                val term = variables!!.getJSONObject("input").getString("term")
                // Only the term "salt" matches: it returns the single `COMMENT` (id "7"), while
                // any other term returns an empty list.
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
        // The field is focused before the query is submitted, in the order a reader would use.
        viewModel.handleIntent(SearchFieldFocused)
        viewModel.handleIntent(SubmitSearchQuery("salt"))

        // The id comes over the wire as the string "7" and is read here as `7L`.
        val row = waitFor { viewModel.searchResultState.value.comments.firstOrNull() }
        assertEquals(7L, row.id)
        assertEquals("Add more salt", row.body)
        assertEquals("Ann", row.author)
        assertEquals(false, viewModel.searchResultState.value.isLoading)
        // `last` picks the most recent search, which is the one just submitted.
        val search = operations.last { it.optString("operationName") == "GetSearchComments" }.getJSONObject("variables").getJSONObject("input")
        assertEquals(RECIPE_URL, search.getString("uri"))
        assertEquals("salt", search.getString("term"))
        // The asset's recommended and flagged comments were asked for with its URI.
        waitFor { viewModel.threadRepository.recommendedCommentIds.value.takeIf { 3L in it } }
        waitFor { viewModel.threadRepository.flaggedCommentIds.value.takeIf { 5L in it } }
        // The stub answers `["3"]` and `["5"]`, and the `waitFor` calls above see these as `3L`
        // and `5L` in the repository's sets.
        assertEquals(RECIPE_URL, operations.first { it.optString("operationName") == "GetRecommendedCommentIDs" }.getJSONObject("variables").getString("uri"))
        // The same query again runs no search, so the results don't stay loading.
        viewModel.handleIntent(SubmitSearchQuery("salt"))
        // Lets pending work finish, so a loading flag set by a repeated search would be visible to
        // the assertion below.
        settle()
        assertEquals(false, viewModel.searchResultState.value.isLoading)

        // The stub answers with `recommendedCount` 5, up from the 4 in `COMMENT`.
        viewModel.handleIntent(RecommendComment(7L, true))
        waitFor { viewModel.threadRepository.recommendedCommentIds.value.takeIf { 7L in it } }
        // `single` also checks that exactly one recommendation mutation was sent.
        val recommend = operations.single { it.optString("operationName") == "CreateCommentRecommendation" }
        assertEquals("7", recommend.getJSONObject("variables").getJSONObject("input").getString("commentID"))
    }

    @Test
    fun aFailedRecommendationLeavesTheCommentUnrecommendedAndShowsAnError() {
        // Must be set before the view model exists, because the stub reads it on each request.
        recommendFails = true
        val viewModel = searchViewModel()
        val effects = mutableListOf<SearchEffect>()
        // Collection starts on `Main.immediate` before the intent is handled, so an effect emitted
        // in response is collected.
        val collector = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            viewModel.effects.collect { effects += it }
        }
        viewModel.handleIntent(RecommendComment(7L, true))

        val error = waitFor { effects.firstOrNull() }
        // The collector runs in `GlobalScope` and would outlive the test unless it is cancelled.
        collector.cancel()
        assertTrue(error.toString(), error is SearchEffect.ShowError)
        assertTrue(7L !in viewModel.threadRepository.recommendedCommentIds.value)
    }

    @Test
    fun aMatchsRepliesLoadUnderItOpened() {
        val viewModel = searchViewModel()
        viewModel.handleIntent(SubmitSearchQuery("salt"))
        waitFor { viewModel.searchResultState.value.comments.firstOrNull() }

        // `getReplies` returns a `Result`, and `getOrThrow` fails the test if loading the replies
        // failed.
        runBlocking { viewModel.getReplies(7L, true) }.getOrThrow()
        // Waits until the first row holds its replies and has left the loading state.
        val row = waitFor { viewModel.searchResultState.value.comments.first().takeIf { it.replies.isNotEmpty() && !it.isLoading } }
        assertEquals(listOf("Or lemon"), row.replies.map { it.body })
        assertEquals(ExpansionState.EXPANDED, row.replies.single().expansionState)
        assertEquals(false, row.isLoading)
        val input = operations.single { it.optString("operationName") == "GetThreadComments" }.getJSONObject("variables").getJSONObject("input")
        assertEquals("7", input.getString("commentID"))
        // The replies are asked for by the parent comment's id, as a string, with `repliesOnly`
        // set.
        assertEquals(true, input.getBoolean("repliesOnly"))
    }

    /** Logs a subscriber in, starts the app to its home screen and takes the view model from its factory. */
    private fun searchViewModel(): SearchCommentsViewModel {
        // Uses the home screen's view model store and default factory, with the recipe URI passed
        // as the default arguments. Under the same store, a second call in one test would return
        // the same view model.
        val home = openHome()
        val extras = MutableCreationExtras(home.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("com.peltador.android.comments.extra.ASSET_URI" to RECIPE_URL))
        }
        return ViewModelProvider.create(home.viewModelStore, home.defaultViewModelProviderFactory, extras)[SearchCommentsViewModel::class.java]
    }

    /**
     * Adds a failure message that lists the names of the operations sent so far.
     */
    private fun <T : Any> waitFor(find: () -> T?): T =
        waitFor({ "not seen; operations: " + operations.map { it.optString("operationName") } }, find)

    private companion object {
        const val RECIPE_URL = "https://example.com/recipes/42"


        // The comment JSON that the stub returns for a search. The thread reply is made from it by
        // swapping only the id/text pair for id "8" and "Or lemon".
        val COMMENT = """{"__typename":"CommunityComment","id":"7","text":"Add more salt","replyToID":null,"replyCount":0,"replyIDs":[],""" +
            """"recommendedCount":4,"author":{"avatarColor":{"dark":"#000000","light":"#ffffff"},"threadLineColor":{"dark":"#000000","light":"#ffffff"},""" +
            """"avatarURL":null,"id":"9","isReporter":false,"location":"Oslo","name":"Ann","title":null},"timesPick":false,"reporterReply":false,""" +
            """"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}"""
    }
}
