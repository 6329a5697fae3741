/*
 * Drives the home activity to the Recipe Box tab's cooked recipes page against a stub server that
 * answers only the cooked-recipes GraphQL query. The reply splices in the current value of edges
 * on every request, so a test that changes edges before opening the page changes what the page
 * lists. openCookedPage taps the Recipe Box navigation, then Cooked, and waits for a
 * CookedRecipesFragment; each test then waits for texts in the window.
 */
package com.peltador.cooking.navigation.fragments

import android.view.View
import com.peltador.cooking.R
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subscriber opens the cooked recipes page from the Recipe Box tab: it lists what the server says they cooked. */
@RunWith(RobolectricTestRunner::class)
class CookedRecipesTest {
    /**
     * Volatile because the server handler reads it on its own thread; it holds one edge object,
     * and the empty string leaves the edges array empty.
     */
    @Volatile private var edges = """{"__typename":"CookedRecipeEdge","node":{"__typename":"Recipe","sourceId":"7",""" +
        """"headline":{"default":"Bean Stew"},"bylines":[{"renderedRepresentation":"A. Cook"}],"totalTimeDisplay":"1 hour",""" +
        """"rating":null,"promotionalImage":null,"uri":"nyt://recipe/7","url":"https://example.test/r/7","hasVideo":false,""" +
        """"rights":{"category":"FREE"}},"cookedAt":"2026-01-02T10:00:00Z","cursor":"c1"}"""

    /**
     * Only a request to the GraphQL path whose body names GraphqlCookedRecipes gets this body;
     * takeIf yields null for any other. Reading a clone leaves the recorded request's buffer
     * unread.
     */
    @get:Rule
    val server = AppServer { request ->
        MockResponse().setBody(
            """{"data":{"recipeBox":{"__typename":"RecipeBox","cookedRecipes":{"__typename":"CookedRecipes","totalCount":1,""" +
                """"edges":[$edges],"pageInfo":{"hasNextPage":false,"endCursor":"c1"}}}}}""",
        ).takeIf { request.path == "/graphql/v2" && "GraphqlCookedRecipes" in request.body.clone().readUtf8() }
    }

    private fun openCookedPage(): HomeActivity {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click(home.window.decorView, "Cooked")
        waitFor { currentPage(home) as? CookedRecipesFragment }
        return home
    }

    @Test
    fun theCookedPageListsTheCookedRecipesAndOpensOne() {
        val home = openCookedPage()
        awaitTexts(home.window.decorView) { "Bean Stew" in it && "A. Cook" in it }

        // Tapping the listed title must lead to the recipe detail page.
        click(home.window.decorView, "Bean Stew")
        waitFor { currentPage(home) as? RecipeDetailFragment }
    }

    @Test
    fun withNoCookedRecipesThePageSaysSo() {
        edges = ""
        val home = openCookedPage()
        awaitTexts(home.window.decorView) { "Recipes you mark as cooked will show here." in it }
    }
}
