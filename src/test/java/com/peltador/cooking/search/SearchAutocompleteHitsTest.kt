package com.peltador.cooking.search

import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import androidx.core.os.BundleCompat
import com.peltador.cooking.R
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.submitOnSearchTab
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On the search tab, a typed query lists the autocomplete's hits under its completions; tapping a hit opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchAutocompleteHitsTest {
    @get:Rule
    val server = AppServer { request ->
        when (request.path) {
            "/api/autocomplete_terms?q=soup" -> MockResponse().setBody("""[{"name":"soup dumplings"}]""")
            "/api/autocomplete?q=soup" -> MockResponse().setBody(
                """[{"name":"Tomato Soup","type":"recipe","img_url":null,"id":11},{"name":"Soup Week","type":"collection","img_url":null,"id":12,"count":7}]""",
            )
            else -> if (request.path.orEmpty().startsWith("/api/autocomplete")) MockResponse().setBody("[]") else null
        }
    }

    @Before
    fun setUp() = logIn()

    /** Types "soup" in the search tab's field; returns the home screen once the hits are listed, and the list. */
    private fun typeSoup(): Pair<HomeActivity, ListView> {
        val fragment = submitOnSearchTab("")
        val search = fragment.requireView()
        search.findViewById<EditText>(R.id.search_query)!!.setText("soup")
        val suggestions = search.findViewById<ListView>(R.id.search_suggestions)!!
        val shown = waitFor { List(suggestions.adapter.count) { suggestions.adapter.getItem(it).toString() }.takeIf { it.size == 3 } }
        assertEquals(listOf("soup dumplings", "Tomato Soup", "Soup Week (7)"), shown)
        return fragment.requireActivity() as HomeActivity to suggestions
    }

    @Test
    fun aTappedRecipeHitOpensTheRecipe() {
        val (home, suggestions) = typeSoup()

        suggestions.performItemClick(null, 1, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(11L, home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen::class.java) }?.recipeId)
    }

    @Test
    fun aTappedCollectionHitOpensTheCollection() {
        val (home, suggestions) = typeSoup()

        suggestions.performItemClick(null, 2, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.collectionFolderFragment, home.navController.currentDestination?.id)
        assertEquals("12", home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", CollectionScreen::class.java) }?.collectionId)
    }
}
