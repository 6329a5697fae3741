package com.peltador.cooking.navigation

import androidx.core.view.isVisible
import androidx.work.impl.WorkManagerImpl
import com.peltador.cooking.StartRunner
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.container
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipe screen's actions, from the start as the start runner runs it, for a subscriber against the servers'
 * stand-in: the grocery list button adds the recipe's ingredients and then opens the list, which the recipe box opens
 * too; a tapped tag opens its tag page, or with tag pages off its search results; Play video opens the recipe's video
 * in the full-screen player; a shoppable recipe's Instacart button opens the recipe's Instacart cart in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecipeScreenActionsTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** A subscriber logged in from the launch pad, on the home feed. */
    private fun subscriber(): StartRunner {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done"))
        assertEquals(runner.texts().toString(), HomeActivity::class.java, runner.top().javaClass)
        return runner
    }

    @Test
    fun theRecipesIngredientsGoOnTheGroceryListWhichTheRecipeBoxOpens() {
        val runner = subscriber()
        runner.run("https://cooking.peltador.com/recipes/1002-lemon-pasta", emptyList())
        runner.take(listOf("Add to Grocery List"))
        // The stand-in keeps the recipe on the reader's list; the button now opens the list.
        assertTrue(runner.texts().toString(), "Open Grocery List" in runner.texts())

        runner.take(listOf("Recipe Box", "Grocery List"))
        val list = runner.texts()
        assertTrue(list.toString(), list.any { it.startsWith("Lemon Pasta") } && "8 ounces spaghetti" in list)
    }

    @Test
    fun aTappedTagOpensItsTagPageOrWithTagPagesOffItsSearchResults() {
        val runner = subscriber()
        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("vegetarian"))
        // Tag pages are off: the search tab searches the tag.
        assertTrue(runner.texts().toString(), "vegetarian" in runner.texts())
        assertTrue(runner.texts().toString(), "Tomato Soup" in runner.texts())

        container().cookingPreferencesProvider.get().store.sharedPreferences.edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", true).commit()
        runner.run("https://cooking.peltador.com/recipes/1004-miso-soup", listOf("vegan"))
        assertTrue(runner.texts().toString(), "Miso Soup" in runner.texts())
        assertTrue(runner.texts().toString(), "1 recipes" in runner.texts())
    }

    @Test
    fun playVideoOpensTheRecipesVideoInTheFullScreenPlayer() {
        val runner = subscriber()
        runner.run("https://cooking.peltador.com/recipes/1003-crispy-rice", listOf("Play video"))
        val home = runner.top() as HomeActivity
        assertTrue(runner.texts().toString(), home.binding.fullScreenVideoView.isVisible)
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Close", "Crispy Rice")))
    }

    @Test
    fun aShoppableRecipesInstacartButtonOpensItsCartInTheWebView() {
        val runner = subscriber()
        // Miso Soup is not shoppable (the stand-in marks it), Tomato Soup is.
        runner.run("https://cooking.peltador.com/recipes/1004-miso-soup", emptyList())
        assertTrue(runner.texts().toString(), "Shop ingredients" !in runner.texts())
        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("Shop ingredients"))
        val page = runner.top()
        assertTrue(runner.texts().toString(), page is WebViewActivity)
        assertEquals("https://www.instacart.com/store/recipes/1001-tomato-soup", WebViewScreen.fromIntent(page.intent).url.toString())
    }
}
