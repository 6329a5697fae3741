/*
 * Drives the Recipe Box tab's search page against a stub server that answers the recipe box search
 * in two ways. A path with q= gets Tomato Soup and is recorded in searches; any other path gets
 * Lentil Stew and is not recorded. searchFor taps the search icon, types the word into the field
 * through its SetText action, and submits it with the IME action once the field shows that word.
 * The second test then applies a tag in the page's filters sheet and checks that the new recorded
 * search keeps the word and adds the tag.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitPicked
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.layOut
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A subscriber taps the Recipe Box tab's search icon, types a word and submits it: the search page
 * asks the recipe box search for it and shows the recipe found and the count; a tag applied in the
 * page's filters sheet searches the word again with the tag.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxSearchTest {
    /**
     * A thread-safe list, since the server thread appends while the test thread reads.
     */
    private val searches = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            // Branch order matters: a search with q= must match here before the plain recipe box
            // search branch below catches it.
            path.contains("/search/recipe_box_search") && path.contains("q=") -> {
                searches += request
                page("""{"id":9,"name":"Tomato Soup","byline":"B. Cook","content_attribution":null,""" +
                    """"url":"https://example.test/r/9","uuid":"u9","image":null,"cooking_time":null}""")
            }
            path.contains("/search/recipe_box_search") -> page(
                """{"id":7,"name":"Lentil Stew","byline":"A. Cook","content_attribution":null,""" +
                    """"url":"https://example.test/r/7","uuid":"u7","image":null,"cooking_time":null}""")
            // The tab's folder list is empty.
            path == "/api/v5/users/me/folders" -> MockResponse().setBody("""{"collections":[]}""")
            else -> null
        }
    }

    @Test
    fun aSubmittedSearchShowsTheMatchingSavedRecipe() {
        val home = openHome()
        val page = searchFor(home, "soup")

        // The response holds one recipe with total_count 1, and the page must show that recipe and
        // the count "1 recipe".
        val texts = awaitTexts(home.window.decorView) { "Tomato Soup" in it && "1 recipe" in it }
        // Lentil Stew is absent, so the results replaced the tab's unfiltered listing.
        assertTrue(texts.toString(), "Lentil Stew" !in texts)
        assertTrue(page.isResumed)
        // Only the submitted search carried q=, so exactly one request was recorded.
        val search = searches.single()
        assertEquals(
            "/api/v2/users/42/search/recipe_box_search?q=soup&per_page=48&page=1&source_page=recipe_box",
            search.path,
        )
        assertEquals("NYT-S=s-token", search.getHeader("Cookie"))
    }

    @Test
    fun aTagAppliedOnTheSearchPageSearchesTheSubmittedWordAgainWithIt() {
        val home = openHome()
        val page = searchFor(home, "soup")
        awaitTexts(home.window.decorView) { "Tomato Soup" in it }

        click(home.window.decorView, "Filters")
        val sheet = waitFor {
            page.childFragmentManager.fragments.filterIsInstance<FiltersDialogBottomSheetFragment>().singleOrNull()
                ?.dialog?.window?.decorView?.takeIf { root -> layOut(root); "Vegetarian" in texts(root) }
        }
        click(sheet, "Vegetarian")
        awaitPicked(page.filtersViewModel, pill = "Vegetarian")
        click(sheet, "Apply")

        // Waits for a recorded search that carries tags_or, then checks that it still holds the
        // submitted word.
        val narrowed = waitFor { searches.lastOrNull()?.path?.takeIf { it.contains("tags_or=") } }
        assertTrue(narrowed, narrowed.contains("q=soup&") && narrowed.contains("&tags_or=vegetarian&"))
    }

    // Opens the search page from the Recipe Box tab's search icon, types the word and submits it.
    private fun searchFor(home: Activity, word: String): RecipeBoxSearchFragment {
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        val searchIcon = waitFor {
            nodes(home.window.decorView).firstOrNull {
                // The icon is matched by its exact content description list and a click action.
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search your recipe box") &&
                    SemanticsActions.OnClick in it.config
            }
        }
        searchIcon.config[SemanticsActions.OnClick].action!!.invoke()

        val page = waitFor { currentPage(home) as? RecipeBoxSearchFragment }
        val field = waitFor { nodes(home.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
        // Waits until the field's editable text equals the word, so the IME action submits that
        // word.
        waitFor { nodes(home.window.decorView).firstOrNull { SemanticsActions.OnImeAction in it.config && it.editableText() == word } }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        return page
    }

    /**
     * Wraps one recipe's JSON as a single-page result: one collectable, total_count 1 and no next
     * page.
     */
    private fun page(recipe: String) = MockResponse().setBody(
        """{"id":"all","slug":"all","name":"All","filters":null,"description":null,"type":"all","url":null,""" +
            """"collectables_count":1,"collectables":[$recipe],"meta":{"current_page":1,"next_page":null,""" +
            """"prev_page":null,"total_pages":1,"total_count":1}}""")

    /**
     * Null when the node has no editable text.
     */
    private fun SemanticsNode.editableText() = config.getOrNull(SemanticsProperties.EditableText)?.text
}
