/*
 * Robolectric tests check the recent-search list that the search tab shows while its field is
 * empty. They run against a fake server that records each standard search's query in `queries` and
 * answers every query with one Lemon Pasta recipe. Each test submits through the shared testing
 * helpers, empties the field to bring up the list, and then acts on list rows found by their text.
 * The query list is filled on server threads, so every access holds its lock.
 */
package com.peltador.cooking.search

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.searchField
import com.peltador.cooking.testing.searchFieldText
import com.peltador.cooking.testing.shownAmong
import com.peltador.cooking.testing.submitOnSearchTab
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.typeInSearchField
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search tab lists the user's recent searches while its field is empty; tapping one searches it again, its remove icon removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchRecentSearchesTest {
    /**
     * Queries in the order they arrived; a query searched again appears twice.
     */
    private val queries = mutableListOf<String>()

    @get:Rule
    val server = AppServer { request ->
        if (!request.path.orEmpty().startsWith("/graphql/v2")) return@AppServer null
        val body = JSONObject(request.body.readUtf8())
        // Other operations get null data, so only standard searches are recorded.
        if (body.optString("operationName") != "GraphqlStandardSearch") return@AppServer MockResponse().setBody("""{"data":null}""")
        synchronized(queries) { queries += body.getJSONObject("variables").getString("query") }
        MockResponse().setBody(
            """{"data":{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[""" +
                """{"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"1017518","headline":{"__typename":"Headline","default":"Lemon Pasta"},""" +
                """"bylines":[],"totalTimeDisplay":"20 minutes","rating":null,"promotionalImage":null,"uri":"nyt://recipe/1",""" +
                """"url":"https://cooking/recipes/1017518","hasVideo":false,"rights":null}}],""" +
                """"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":1},"aggregations":null}}}""",
        )
    }

    @Before
    fun setUp() = logIn()

    @Test
    fun aSearchedQueryIsListedUnderTheEmptyFieldAndTappingItSearchesAgain() {
        val search = submitOnSearchTab("lemon pasta").requireView()
        shownAmong(search, setOf("Lemon Pasta"))

        // Emptying the field swaps the results for the recent-search list.
        typeInSearchField(search, "")

        // The row shows the query as typed, "lemon pasta", which is a different text from the
        // result title "Lemon Pasta", so only the recent row matches.
        assertEquals(listOf("lemon pasta"), shownAmong(search, setOf("lemon pasta")))

        click(search, "lemon pasta")

        waitFor { searchFieldText(search).takeIf { it == "lemon pasta" } }
        // Two equal entries: the first submit and the search again from tapping the row. The
        // comparison uses a copy taken under the lock.
        waitFor({ "queries: $queries" }) { synchronized(queries) { queries.toList() }.takeIf { it == listOf("lemon pasta", "lemon pasta") } }
    }

    @Test
    fun aRecentSearchsRemoveIconRemovesIt() {
        val search = submitOnSearchTab("lemon pasta").requireView()
        // The first search done (its results shown); one superseded before its results is not stored.
        shownAmong(search, setOf("Lemon Pasta"))
        typeInSearchField(search, "lemon tart")
        // Runs the field's IME action, as the keyboard's search key would, to submit "lemon tart".
        searchField(search).config[SemanticsActions.OnImeAction].action!!.invoke()
        // Idling the main looper lets that submit run before the field is emptied.
        shadowOf(Looper.getMainLooper()).idle()
        typeInSearchField(search, "")
        // The wait compares sets, so it asserts that both rows are present but not their order.
        shownAmong(search, setOf("lemon tart", "lemon pasta")) { it.toSet() == setOf("lemon tart", "lemon pasta") }

        val remove = app.getString(R.string.remove_recent_search_description)
        // Taps the child of the row whose content description contains the remove label; single
        // fails if the row has none or more than one.
        clickable(search, "lemon pasta")!!.children.single { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(remove) }.tap()

        // Waits until a single row is left and checks that it is the other query.
        assertEquals(listOf("lemon tart"), shownAmong(search, setOf("lemon tart", "lemon pasta")) { it.size == 1 })
    }
}
