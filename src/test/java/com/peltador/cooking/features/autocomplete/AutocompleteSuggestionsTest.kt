/*
 * Runs the autocomplete view model against a MockWebServer whose dispatcher routes by path and
 * records the Cookie header of autocomplete calls. A logged-in facade supplies the client that
 * goes into SearchAutocompleteRepo, beside a Retrofit service built on the same server. The test
 * then submits a padded query and waits for the state whose query is trimmed. It checks the term
 * completions, the type-filtered hits, and the cookie the last autocomplete request carried.
 */
package com.peltador.cooking.features.autocomplete

import com.peltador.cooking.features.autocomplete.data.Result
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteRepo
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAction
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The search tab's autocomplete: a signed-in user's typed query, looked up over the autocomplete API. */
@RunWith(RobolectricTestRunner::class)
class AutocompleteSuggestionsTest {
    private val server = MockWebServer()
    /**
     * One entry per autocomplete request, null when a request had no Cookie header.
     */
    private val cookies = mutableListOf<String?>()

    @After
    fun tearDown() = server.shutdown()

    private fun retrofit(moshi: Moshi) = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Test
    fun typedQueryListsTheCompletionsAndTheRecipeAndCollectionHits() = runBlocking {
        // The exact paths only match if the query reaches the server trimmed: " soup " must become
        // q=soup, or the catch-all's empty list would answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // The prefix also matches /api/autocomplete_terms, so both endpoints' headers are
                // recorded.
                if (path.startsWith("/api/autocomplete")) cookies += request.getHeader("Cookie")
                return when {
                    path == "/api/autocomplete_terms?q=soup" -> MockResponse().setBody("""[{"name":"soup dumplings"}]""")
                    path == "/api/autocomplete?q=soup" -> MockResponse().setBody(
                        """[{"name":"Tomato Soup","type":"recipe","img_url":null,"id":11},""" +
                            """{"name":"Soup Week","type":"collection","img_url":null,"id":12,"count":7},""" +
                            """{"name":"Soup Guide","type":"guide","img_url":null,"id":13}]""",
                    )
                    // Any other autocomplete query gets an empty list; all remaining paths, such
                    // as the login calls, get loginAnswer.
                    path.startsWith("/api/autocomplete") -> MockResponse().setBody("[]")
                    else -> loginAnswer("[]")
                }
            }
        }
        server.start()
        val facade = subauthFacade(server)
        val client = cookingClient(facade)
        // Logging in before the view model exists gives the client a session for the first
        // request.
        facade.login("ann@example.com", "secret")

        val service = retrofit(Moshi.Builder().build()).create(SearchAutocompleteService::class.java)
        val viewModel = AutocompleteAutoSuggestViewModel(SearchAutocompleteRepo(service, client), Dispatchers.IO)
        viewModel.submitAction(AutocompleteAction.SubmitQuery(" soup ", 1))

        // first skips earlier states, such as the initial one; the timeout turns a missing state
        // into a failure instead of a hang.
        val state = withTimeout(10_000) { viewModel.stateFlow.first { it.query == "soup" } }
        assertEquals(listOf("soup dumplings"), state.completions)
        // Hits of another type than recipe or collection are left out.
        assertEquals(
            listOf(Result(11, "Tomato Soup", null, Result.Type.RECIPE, null), Result(12, "Soup Week", null, Result.Type.COLLECTION, 7)),
            state.suggestions,
        )
        // Only the most recent autocomplete request is checked, whichever of the two endpoints it
        // was.
        assertEquals("NYT-S=s-token", cookies.last())
    }
}
