package com.peltador.cooking.recipeDetail

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.StartRunner
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.standin.StandInServer
import java.time.Duration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start, against the servers' stand-in, a subscriber opens a recipe: its page shows the recipe's comment
 * count from the community API's summary, and the recipe's page event and a cooked tap reach the stand-in's event gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecipePageEventsTest {
    /**
     * Started when the test instance is built and stopped after the test.
     */
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    private fun recipeFragment(runner: StartRunner): RecipeDetailFragment {
        // Depth first, each fragment before its children, so last returns the latest listed recipe
        // page, nested ones included.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((runner.top() as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<RecipeDetailFragment>().last()
    }

    /** Runs the main looper until [done] holds (the servers answer on other threads). */
    private fun await(done: () -> Boolean) {
        // Up to 200 rounds of 50 ms of looper time and 25 ms of real sleep, about 10 s and 5 s in
        // all. It returns quietly when time runs out, so callers assert afterwards.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun events(): List<JsonElement> = generateSequence { runCatching { standIn.events.toList() }.getOrNull() }.first()

    private fun JsonElement.field(name: String) = (jsonObject["event_data"]?.jsonObject?.get(name) as? JsonPrimitive)?.content

    @Test
    fun aRecipeShowsItsCommentCountAndReportsItsPageAndACookedTap() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", emptyList())
        val viewModel = recipeFragment(runner).viewModel
        // The data file holds three comments on the recipe.
        val count = { runner.texts().let { texts -> texts.getOrNull(texts.indexOf("Read Comments") + 1) } }
        // If Read Comments is absent, indexOf gives -1, so the count read is the first text on
        // screen.
        await { count() == "3" }
        assertTrue(runner.texts().toString(), count() == "3")

        viewModel.submitAction(RecipeDetailAction.CookedClicked(1001))
        await { events().any { it.field("module") == "tapCooked" } }
        // Only events whose page_type is recipe are checked, for both a page event and the cooked
        // tap on recipe 1001.
        val page = events().filter { it.field("page_type") == "recipe" }
        assertTrue(page.toString(), page.any { it.field("recipeId")?.toDouble() == 1001.0 && it.jsonObject["eg_metadata"]!!.jsonObject["event_type"]!!.jsonPrimitive.content == "page" })
        assertTrue(page.toString(), page.any { it.field("module") == "tapCooked" && it.field("recipeId")?.toDouble() == 1001.0 })
    }
}
