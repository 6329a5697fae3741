/*
 * Drives the recipe screen of HomeActivity, opened from a link, against an AppServer rule that
 * serves one recipe with metric and doubled amounts, one private note, the view report and any
 * GraphqlXRecipe mutation. The first test submits actions straight to the screen's own view model
 * and checks the rendered text, the state and the recorded requests. The second taps the stars and
 * the cooked control, and the third edits and deletes the note through its pop-up menu. Server
 * answers arrive off the main thread, so every check waits with awaitTexts, waitUntil or waitFor
 * instead of asserting once.
 */
package com.peltador.cooking.recipeDetail

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.TOMATO_SOUP
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.described
import com.peltador.cooking.testing.freshWorkManager
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import com.peltador.cooking.testing.windows
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * On the recipe screen, a rating, cooked, the units and scale and a private note's edit and delete act as the first
 * commit's view model does; opening it reports a view.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailActionsTest {
    @get:Rule
    val server = AppServer {
        // The body is cloned because reading an okio buffer consumes it, and reading the clone
        // leaves the recorded request's body for the tests' own reads later.
        val body = it.body.clone().readUtf8()
        // Captures the word between Graphql and Recipe in the operation name: a body carrying
        // "operationName":"GraphqlRateRecipe" yields Rate, and a body without such a name yields
        // null.
        val mutation = Regex("\"operationName\":\"Graphql(\\w+)Recipe\"").find(body)?.groupValues?.get(1)
        when {
            // Only the exact path of recipe 42 gets the recipe. The replace inserts, before the
            // fixture's empty notes field, the 400 g base amount and, for the double scale, 8
            // servings and 800 g, which the first test waits for. If the fixture lacked that exact
            // text, replace would change nothing.
            it.path == "/api/v2/recipes/42" -> MockResponse().setBody(TOMATO_SOUP.replace(""""notes":[]""",
                """"part_metrics":[{"name":"","ingredients":[{"display_quantity":"400","display_text":"g tomatoes"}]}],""" +
                    """"scaled_yields":[{"scale":"double","yield":"8 servings"}],""" +
                    """"scaled_part_metrics":[{"scale":"double","parts":[{"name":"","ingredients":[{"display_quantity":"800","display_text":"g tomatoes"}]}]}],"notes":[]"""))
            // One note, id 7, whose own path below takes both the edit and the delete.
            it.path == "/api/v2/recipes/42/private_notes" -> MockResponse().setBody("""[{"body":"Less salt","created_at":1,"id":7}]""")
            // An empty response with the default 200 status answers both the PUT and the DELETE of
            // note 7.
            it.path == "/api/v2/recipes/42/private_notes/7" -> MockResponse()
            it.path?.endsWith("/recently_viewed") == true -> MockResponse().setBody("\"ok\"")
            // Path matches are tried first, so only other requests reach this branch. Rate becomes
            // the data key rateRecipe, with a user-interactions object and an empty errors list.
            mutation != null -> MockResponse().setBody(
                """{"data":{"${mutation.replaceFirstChar(Char::lowercase)}Recipe":{"__typename":"P","userInteractions":{"__typename":"U","uuid":"i-1"},"errors":[]}}}""",
            )
            else -> null
        }
    }

    @Test
    fun ratingCookedUnitsAndScaleActOnTheRecipeAndItsViewIsReported() {
        freshWorkManager()
        online()
        val home: HomeActivity = openLink(RECIPE_LINK)
        // The base amount shows once the recipe has rendered, so the page and its view model exist
        // before they are looked up.
        awaitTexts(home.window.decorView) { "2 tomatoes" in it }
        // ViewModelProvider on the page returns the instance that owner already holds, so actions
        // submitted here reach the view model the screen renders.
        val viewModel = ViewModelProvider(currentPage(home)!!)[RecipeDetailViewModel::class.java]
        // The first lambda only builds the failure message; the note must be in the loaded state
        // before the edit and delete below target id 7.
        waitUntil({ "no notes: ${viewModel.readOnlyState.value.recipeState}" }) {
            ((viewModel.readOnlyState.value.recipeState as? RecipeDetailContent.Loaded)?.recipe?.privateRecipeNotes?.map { it.body }) == listOf("Less salt")
        }

        // The six actions are submitted back to back without waiting, so the checks below look
        // only at end states and request sets, never at the order the calls finish.
        viewModel.submitAction(RecipeDetailAction.RateRecipeClicked(42, 4))
        viewModel.submitAction(RecipeDetailAction.CookedClicked(42))
        viewModel.submitAction(RecipeDetailAction.SelectRecipeScaleOption(42, RecipeScaleOption.DOUBLE))
        viewModel.submitAction(RecipeDetailAction.UpdateMeasurementUnit(MeasurementUnit.Metric))
        viewModel.submitAction(RecipeDetailAction.EditRecipePrivateNote(42, "No salt", 7))
        viewModel.submitAction(RecipeDetailAction.DeleteRecipePrivateNote(42, 7) {})
        // The server's metric amounts at the chosen scale.
        awaitTexts(home.window.decorView) { "800 g tomatoes" in it && "8 servings" in it }
        waitUntil({ "not rated and cooked: ${viewModel.readOnlyState.value}" }) {
            viewModel.readOnlyState.value.let { it.rating == 4 && it.cooked }
        }
        // The user-state manager shows them at once and sends them one after the other.
        fun sent() = server.requests.map { it.body.clone().readUtf8() }
        // A rating call must carry both the operation name and the rating variable 4; the cooked
        // call is matched by name only.
        waitUntil({ "sent: ${sent()}" }) { sent().any { "GraphqlRateRecipe" in it && "\"rating\":4" in it } && sent().any { "GraphqlCookRecipe" in it } }
        waitUntil({ "note not edited and deleted" }) { server.requestsTo("/api/v2/recipes/42/private_notes/7").size == 2 }
        val noteCalls = server.requestsTo("/api/v2/recipes/42/private_notes/7")
        // Compared as a set, so the PUT and the DELETE may arrive in either order.
        assertEquals(setOf("PUT", "DELETE"), noteCalls.map { it.method }.toSet())
        // This read consumes the recorded body, and no later read of it follows.
        assertTrue(noteCalls.single { it.method == "PUT" }.body.readUtf8().contains("\"body\":\"No salt\""))
        // The grocery list and the print screen read the scale the recipe screen set.
        assertEquals(RecipeScaleOption.DOUBLE, container().recipeScaleSessionManagerProvider.get().scaleOptionFor(42))

        // The view is kept on the device and, a little later, reported to the cooking API.
        waitUntil({ "no view reported" }) { server.requests.any { it.path?.endsWith("/recently_viewed") == true } }
    }

    @Test
    fun theStarsAndCookedOnTheRecipeScreenSendTheReadersRatingAndCooked() {
        online()
        val root = openLink(RECIPE_LINK).window.decorView
        waitFor { described(root, "Rate 4 stars") }.tap()
        click(root, "Mark as cooked")

        // Requests are read once these texts match, with no further wait, so both mutations must
        // already be recorded when the screen shows Cooked.
        awaitTexts(root) { "Cooked" in it && "Your rating" !in it }
        val sent = server.requests.map { it.body.clone().readUtf8() }
        assertTrue(sent.toString(), sent.any { "GraphqlRateRecipe" in it && "\"rating\":4" in it })
        assertTrue(sent.toString(), sent.any { "GraphqlCookRecipe" in it })
    }

    @Test
    fun aPrivateNoteIsEditedAndDeletedFromItsMenu() {
        // Frames as the clock moves: the menu's pop-up asks for its place each frame.
        ShadowChoreographer.setPaused(true)
        online()
        val root = openLink(RECIPE_LINK).window.decorView
        waitFor { described(root, "Note options") }.tap()
        // The pop-up is a separate, newer window, so menuItem searches the windows in reverse and
        // takes the first clickable Edit it finds.
        menuItem("Edit").tap()
        // The editor opens on the note's text.
        waitFor { editorField(root, "Less salt") }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("No salt"))
        // Waits until the field holds the new text, so Save sends No salt and not the old body.
        waitFor { editorField(root, "No salt") }
        // Several nodes can read Save; the last clickable one in tree order is tapped.
        nodes(root).last { it.text() == "Save" && SemanticsActions.OnClick in it.config }.tap()
        waitUntil({ "note not edited" }) { server.requestsTo("/api/v2/recipes/42/private_notes/7").any { it.method == "PUT" } }
        // single holds because the delete has not been asked for yet.
        val put = server.requestsTo("/api/v2/recipes/42/private_notes/7").single().body.readUtf8()
        assertTrue(put, put.contains("\"body\":\"No salt\""))

        waitFor { described(root, "Note options") }.tap()
        menuItem("Delete").tap()
        waitUntil({ "note not deleted" }) { server.requestsTo("/api/v2/recipes/42/private_notes/7").any { it.method == "DELETE" } }
    }

    /** The text field that holds [text], once it takes text. */
    private fun editorField(root: View, text: String) = nodes(root, merged = false)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text && SemanticsActions.SetText in it.config }

    /** The item of the note's menu, in its pop-up. */
    private fun menuItem(text: String) = waitFor { windows().reversed().firstNotNullOfOrNull { clickable(it, text) } }
}
