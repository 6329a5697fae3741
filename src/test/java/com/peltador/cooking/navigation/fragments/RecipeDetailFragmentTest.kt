package com.peltador.cooking.navigation.fragments

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.TOMATO_SOUP
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.openLink
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A subscriber who follows a recipe link lands on the recipe screen, which shows the recipe that the cooking API serves. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailFragmentTest {
    /** The home activity that the recipe link opened. */
    private lateinit var home: HomeActivity

    /** What the cooking API answers for recipe 42. */
    @Volatile private var recipe = MockResponse().setBody(TOMATO_SOUP)

    @get:Rule
    val server = AppServer { if (it.path == "/api/v2/recipes/42") recipe else null }

    @Test
    fun aRecipeLinkOpensTheRecipe() {
        val texts = openRecipeLink { "Tomato Soup" in it }

        assertTrue(texts.toString(), "Tomato Soup" in texts)
        assertTrue(texts.toString(), "2 tomatoes" in texts)
        assertTrue(texts.toString(), "Boil the water." in texts)
    }

    @Test
    fun aRecipeThatFailsToLoadShowsTheErrorMessage() {
        recipe = MockResponse().setResponseCode(500)

        val texts = openRecipeLink { ERROR_MESSAGE in it }

        assertTrue(texts.toString(), ERROR_MESSAGE in texts)
    }

    @Test
    fun theShareButtonHandsTheRecipeLinkToTheChooser() {
        openRecipeLink { "Share recipe" in it }
        clickable(home.window.decorView, "Share recipe")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://example.com/recipes/42?smid=ck-recipe-android-share", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Logs a subscriber in, follows the recipe link from the splash screen to the home activity and
     * returns the texts shown once [shown] holds.
     */
    private fun openRecipeLink(shown: (List<String>) -> Boolean): List<String> {
        home = openLink(RECIPE_LINK)
        return awaitTexts(home.window.decorView, shown)
    }

    private companion object {
        const val ERROR_MESSAGE = "You are offline. The recipe could not be loaded."
    }
}
