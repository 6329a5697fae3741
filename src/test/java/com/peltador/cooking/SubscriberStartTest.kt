package com.peltador.cooking

import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.standin.StandInServer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: a reader whose subscription the stand-in grants
 * logs in from the launch pad, lands on the home feed with the data file's recipes, and a recipe link opens the recipe,
 * which Save saves; a rating and a cook are kept the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubscriberStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSubscriberLogsInToTheHomeFeedAndOpensARecipeLink() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()

        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        assertEquals(HomeActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Tomato Soup", "Lemon Pasta", "Crispy Rice")))

        runner.run("https://cooking.peltador.com/recipes/1002-lemon-pasta", emptyList())

        val recipe = runner.texts()
        assertTrue(recipe.toString(), recipe.containsAll(listOf("Lemon Pasta", "8 ounces spaghetti", "1 cup grated parmesan")))
        assertTrue(recipe.toString(), "Cook the spaghetti in salted water for 9 minutes; keep a cup of the water." in recipe)

        // Save goes through the user-state manager to the stand-in (the data file's first account is 1000).
        runner.take(listOf("Save"))
        assertEquals(listOf(1002L), standIn.graphql.savedOf(1000L))

        // A rating and a cook go the same way; a refused one would be put back on the screen.
        runner.take(listOf("Rate 4 stars", "Mark as cooked"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Cooked", "Remove your rating")))
    }

    @Test
    fun aSubscriberReadsARecipesCommentsAndTheirRepliesRecommendsOneAndFlagsAnother() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))
        val recipe = "https://cooking.peltador.com/recipes/1001-tomato-soup"

        // The newest comment comes first; the older one's reply opens in its thread.
        runner.run(recipe, listOf("Read Comments"))
        assertTrue(runner.texts().toString(), "I added a splash of cream at the end." in runner.texts())
        runner.take(listOf("1 reply"))
        assertTrue(runner.texts().toString(), "Thank you! A pinch of sugar helps with pale tomatoes." in runner.texts())

        // A recommendation goes to the stand-in and the comment shows liked.
        runner.run(recipe, listOf("Read Comments", "Like (3)"))
        assertTrue(runner.texts().toString(), "Liked (3)" in runner.texts())

        // The older comment, flagged, leaves the list: oldest first, the newer one now comes first.
        runner.take(listOf("Flag", "Hate speech", "Oldest"))
        assertTrue(runner.texts().toString(), "I added a splash of cream at the end." in runner.texts())
        assertFalse(runner.texts().toString(), "Roasting the tomatoes makes all the difference." in runner.texts())

        // The screens viewed and the taps reached the stand-in's event gate, in the session whose start it reported.
        val events = generateSequence { runCatching { standIn.events.toList() }.getOrNull() }.first()
        val types = events.map { it.jsonObject["eg_metadata"]!!.jsonObject["event_type"]!!.jsonPrimitive.content }
        assertTrue(types.toString(), types.containsAll(listOf("session", "page", "interaction")))
        val start = events[types.indexOf("session")].jsonObject["event_data"]!!.jsonObject
        assertTrue(start.toString(), start["client_sdk"]!!.jsonObject["session_id"]!!.jsonPrimitive.content.isNotEmpty())
    }
}
