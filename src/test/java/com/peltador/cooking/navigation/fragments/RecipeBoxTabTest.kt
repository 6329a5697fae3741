/*
 * Drives the Recipe Box tab of the home screen against a local server that answers only the
 * recipe-box search and the folders list. Each test opens home, clicks the tab view, then checks
 * one outcome: the saved recipe and its count on screen plus the exact search request, the
 * Settings button starting the settings activity, or See all showing the folders page with the
 * folder and its count.
 */
package com.peltador.cooking.navigation.fragments

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.cooking.R
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A subscriber taps the Recipe Box tab and sees the recipe the server says they saved, and the count; its
 * settings button opens the settings, and its see-all button the folders page.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxTabTest {
    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            // Matched with contains because the real path carries the user id and a query string,
            // e.g.
            // /api/v2/users/42/search/recipe_box_search?per_page=48&page=1&source_page=recipe_box
            // as the first test asserts.
            path.contains("/search/recipe_box_search") -> MockResponse().setBody(
                """{"id":"all","slug":"all","name":"All","filters":null,"description":null,"type":"all","url":null,""" +
                    """"collectables_count":1,"collectables":[{"id":7,"name":"Lentil Soup","byline":"A. Cook",""" +
                    """"content_attribution":null,"url":"https://example.test/r/7","uuid":"u7","image":null,""" +
                    """"cooking_time":null}],"meta":{"current_page":1,"next_page":null,"prev_page":null,""" +
                    """"total_pages":1,"total_count":1}}""")
            // The single folder, Weeknight with collectables_count 3, is what the See all test
            // expects to read as "3 recipes".
            path == "/api/v5/users/me/folders" -> MockResponse().setBody(
                """{"collections":[{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a",""" +
                    """"collectables_count":3,"collection_recipe_ids":[1,2,3]}]}""")
            else -> null
        }
    }

    @Test
    fun theRecipeBoxTabShowsTheSavedRecipeAndItsCount() {
        val home = openHome()
        // performClick returns true only when a click listener ran, so this fails if the tab view
        // has none.
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        awaitTexts(home.window.decorView) { "1 recipe" in it && "Lentil Soup" in it }

        val search = server.requests.first { it.path.orEmpty().contains("/search/recipe_box_search") }
        // Pins user 42, page size 48 and the first page; any change to these query values fails
        // here.
        assertEquals("/api/v2/users/42/search/recipe_box_search?per_page=48&page=1&source_page=recipe_box", search.path)
        assertEquals("NYT-S=s-token", search.getHeader("Cookie"))
    }

    @Test
    fun theRecipeBoxSettingsButtonOpensSettings() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        val button = waitFor {
            nodes(home.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Settings") }
        }

        // Runs the semantics click action directly, then idles the main looper so the activity
        // start is recorded before it is read.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun seeAllOpensTheFoldersPage() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click(home.window.decorView, "See all")

        // waitFor retries until the current page is an AllFoldersFragment; the as? cast yields
        // null until then.
        val page = waitFor { currentPage(home) as? AllFoldersFragment }
        assertTrue(awaitTexts(home.window.decorView) { "Weeknight" in it }.contains("3 recipes"))
        assertTrue(page.isResumed)
    }
}
