/*
 * AppServer answers the autocomplete requests for soup. Each test logs in, types the query on the
 * search tab through typeSoup and waits until the completion and both hits are listed. It then
 * taps one hit and reads the destination and arguments from the home screen's nav controller.
 */
package com.peltador.cooking.search

import android.view.View
import androidx.core.os.BundleCompat
import com.peltador.cooking.R
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.shownAmong
import com.peltador.cooking.testing.typeInSearchField
import com.peltador.cooking.testing.submitOnSearchTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the search tab, a typed query lists the autocomplete's hits under its completions; tapping a hit opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchAutocompleteHitsTest {
    /**
     * Only q=soup gets a completion and hits. Any other autocomplete query gets an empty list, and
     * other paths get null from this handler.
     */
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

    /** Types "soup" in the search tab's field; returns the home screen once the hits are listed under the completion, and the page. */
    private fun typeSoup(): Pair<HomeActivity, View> {
        // Opens the search tab with an empty query, then types into its field.
        val fragment = submitOnSearchTab("")
        val search = fragment.requireView()
        typeInSearchField(search, "soup")
        // Waits until all three labels are shown. The order asserted next is the completion first,
        // then the hits in the server's order.
        val shown = shownAmong(search, listOf("soup dumplings", "Tomato Soup", "Soup Week")) { it.size == 3 }
        assertEquals(listOf("soup dumplings", "Tomato Soup", "Soup Week"), shown)
        return fragment.requireActivity() as HomeActivity to search
    }

    @Test
    fun aTappedRecipeHitOpensTheRecipe() {
        val (home, search) = typeSoup()

        click(search, "Tomato Soup")

        // The recipe hit's id 11 arrives as the recipeId of the RecipeDetailScreen stored under
        // that argument key.
        assertEquals(11L, home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen::class.java) }?.recipeId)
    }

    @Test
    fun aTappedCollectionHitOpensTheCollection() {
        val (home, search) = typeSoup()

        click(search, "Soup Week")

        // The collection hit's numeric id 12 arrives on the collection folder destination as the
        // string collectionId 12.
        assertEquals(R.id.collectionFolderFragment, home.navController.currentDestination?.id)
        assertEquals("12", home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", CollectionScreen::class.java) }?.collectionId)
    }
}
