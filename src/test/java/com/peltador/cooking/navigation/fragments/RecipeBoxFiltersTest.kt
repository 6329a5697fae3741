/*
 * Opens the Recipe Box tab against a stub server whose recipe box search answers Green Curry when
 * the path carries tags_or and Beef Stew otherwise. The recipe on screen therefore shows whether a
 * tag filter was sent. Every search path is kept in searches so the last one can be checked. The
 * test picks Vegetarian in the filters sheet and applies it, then taps the resulting chip to clear
 * the tag.
 */
package com.peltador.cooking.navigation.fragments

import android.view.View
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitPicked
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.layOut
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Recipe Box tab's filter bar: a tag applied in the filters sheet narrows the saved recipes and
 * shows as a chip; tapping the chip removes the tag and lists them all again.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxFiltersTest {
    /**
     * A thread-safe list, since the server thread appends while the test thread reads.
     */
    private val searches = java.util.concurrent.CopyOnWriteArrayList<String>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            path.contains("/search/recipe_box_search") -> {
                searches += path
                // The recipe name is chosen by the tag parameter alone, so both answers share id
                // 7.
                val name = if (path.contains("tags_or=")) "Green Curry" else "Beef Stew"
                MockResponse().setBody(
                    """{"id":"all","slug":"all","name":"All","filters":null,"description":null,"type":"all","url":null,""" +
                        """"collectables_count":1,"collectables":[{"id":7,"name":"$name","byline":"A. Cook",""" +
                        """"content_attribution":null,"url":"https://example.test/r/7","uuid":"u7","image":null,""" +
                        """"cooking_time":null}],"meta":{"current_page":1,"next_page":null,"prev_page":null,""" +
                        """"total_pages":1,"total_count":1}}""")
            }
            path == "/api/v5/users/me/folders" -> MockResponse().setBody("""{"collections":[]}""")
            else -> null
        }
    }

    @Test
    fun anAppliedTagNarrowsTheSavedRecipesUntilItsChipIsTapped() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        awaitTexts(home.window.decorView) { "Beef Stew" in it }
        val tab = currentPage(home) as RecipeBoxFragment

        click(home.window.decorView, "Filters")
        // The sheet is found among the tab's child fragments, and only once its dialog window,
        // after layout, shows Vegetarian.
        val sheet = waitFor {
            tab.childFragmentManager.fragments.filterIsInstance<FiltersDialogBottomSheetFragment>().singleOrNull()
                ?.dialog?.window?.decorView?.takeIf { root -> layOut(root); "Vegetarian" in texts(root) }
        }
        click(sheet, "Vegetarian")
        // Waits for the tab's filter view model to show the Vegetarian pill as picked before Apply
        // is tapped.
        awaitPicked(tab.filterViewModel, pill = "Vegetarian")
        click(sheet, "Apply")

        awaitTexts(home.window.decorView) { "Green Curry" in it }
        // The ampersands on both sides show that tags_or=vegetarian sits between other query
        // parameters.
        assertTrue(searches.toString(), searches.last().contains("&tags_or=vegetarian&"))

        // Vegetarian here is the chip on the tab, since the sheet was applied.
        click(home.window.decorView, "Vegetarian")
        awaitTexts(home.window.decorView) { "Beef Stew" in it }
        // The search after the chip tap carries no tag, and the chip text is gone.
        assertTrue(searches.toString(), !searches.last().contains("tags_or"))
        assertEquals(false, texts(home.window.decorView).contains("Vegetarian"))
    }
}
