/*
 * Builds SearchSavedRecipesRepository on a service backed by MockWebServer, a logged-in cooking
 * client and a Moshi ErrorParser. It runs one search per queued failure and compares the
 * DomainErrorCodes reported, then checks the recorded requests last.
 */
package com.peltador.cooking.recipebox

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loggedInFacade
import com.peltador.cooking.testing.service
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorParser
import unnamed.RecipeBoxSearchApi

/** A failed recipe box search becomes an error page whose code tells what went wrong. */
@RunWith(RobolectricTestRunner::class)
class SearchSavedRecipesRepositoryTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun errorsMapToTheirCodesAndATokenErrorOnlyForATokenSearch() = runBlocking {
        val facade = loggedInFacade(server)
        val moshi = Moshi.Builder().build()
        val repository = SearchSavedRecipesRepository(service(server, RecipeBoxSearchApi::class.java, moshi),
            cookingClient(facade), ErrorParser(moshi))
        // Enqueues exactly one response before each search, so answers pair with searches in
        // order; a search without an error gives null.
        suspend fun search(response: MockResponse, token: String? = null): DomainErrorCodes? {
            server.enqueue(response)
            return repository.searchSavedRecipes(filterTags = emptySet(), cookTime = null, rating = null, authToken = token).error?.error
        }

        assertEquals(DomainErrorCodes.NOT_FOUND, search(MockResponse().setResponseCode(404)))
        val expired = MockResponse().setResponseCode(403).setBody("""{"error":"expired"}""")
        // A 403 whose body says expired maps to TOKEN_EXPIRED only when a token was sent. The same
        // response without one gives UNKNOWN, and a 403 with an empty object and a token gives
        // FORBIDDEN.
        assertEquals(DomainErrorCodes.TOKEN_EXPIRED, search(expired, token = "t-1"))
        assertEquals(DomainErrorCodes.UNKNOWN, search(expired))
        assertEquals(DomainErrorCodes.FORBIDDEN, search(MockResponse().setResponseCode(403).setBody("{}"), token = "t-1"))
        // A connection dropped before any answer maps to CONNECTION_ERROR.
        assertEquals(DomainErrorCodes.CONNECTION_ERROR, search(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)))
        // Four requests are taken and the second, the token search, is checked: paging of 48 per
        // page from page 1, and the token as a query parameter.
        assertEquals("/api/v2/users/42/search/recipe_box_search?per_page=48&page=1&source_page=recipe_box&token=t-1",
            (1..4).map { server.takeRequest() }[1].path)
    }
}
