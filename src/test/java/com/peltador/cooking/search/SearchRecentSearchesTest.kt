package com.peltador.cooking.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.submitOnSearchTab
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

/** The search tab lists the user's recent searches while its field is empty; tapping one searches it again. */
@RunWith(RobolectricTestRunner::class)
class SearchRecentSearchesTest {
    private val queries = mutableListOf<String>()

    @get:Rule
    val server = AppServer { request ->
        if (!request.path.orEmpty().startsWith("/graphql/v2")) return@AppServer null
        val body = JSONObject(request.body.readUtf8())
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

    private fun rows(list: ListView, until: (List<String>) -> Boolean): List<String> {
        fun shown() = List(list.adapter.count) { list.adapter.getItem(it).toString() }
        return waitFor({ "rows: ${shown()}" }) { shown().takeIf(until) }
    }

    @Test
    fun aSearchedQueryIsListedUnderTheEmptyFieldAndTappingItSearchesAgain() {
        val search = submitOnSearchTab("lemon pasta").requireView()
        val field = search.findViewById<EditText>(R.id.search_query)!!
        val suggestions = search.findViewById<ListView>(R.id.search_suggestions)!!
        val results = search.findViewById<ListView>(R.id.search_results)!!
        rows(results) { it == listOf("Lemon Pasta") }

        field.setText("")

        assertEquals(View.VISIBLE, suggestions.visibility)
        assertEquals(listOf("lemon pasta"), rows(suggestions) { it == listOf("lemon pasta") })

        suggestions.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, results.visibility)
        assertEquals("lemon pasta", field.text.toString())
        waitFor({ "queries: $queries" }) { synchronized(queries) { queries.toList() }.takeIf { it == listOf("lemon pasta", "lemon pasta") } }
    }

    @Test
    fun aLongPressedRecentSearchIsRemoved() {
        val search = submitOnSearchTab("lemon pasta").requireView()
        val field = search.findViewById<EditText>(R.id.search_query)!!
        // The first search done (its results shown); one superseded before its results is not stored.
        rows(search.findViewById<ListView>(R.id.search_results)!!) { it == listOf("Lemon Pasta") }
        field.setText("lemon tart")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        field.setText("")
        val suggestions = search.findViewById<ListView>(R.id.search_suggestions)!!
        val recent = rows(suggestions) { it.toSet() == setOf("lemon tart", "lemon pasta") }

        assertEquals(true, suggestions.onItemLongClickListener!!.onItemLongClick(suggestions, null, recent.indexOf("lemon pasta"), 0))

        assertEquals(listOf("lemon tart"), rows(suggestions) { it.size == 1 })
    }
}
