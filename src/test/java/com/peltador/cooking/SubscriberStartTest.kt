package com.peltador.cooking

import androidx.work.impl.WorkManagerImpl
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.freshWorkManager
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: a reader whose subscription the stand-in grants
 * logs in from the launch pad, lands on the home feed with the data file's recipes, and a recipe link opens the recipe,
 * which Save saves; a rating and a cook are kept the same way; its scale and units show the ingredients as the stand-in
 * scales and converts them, and the view is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubscriberStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aSubscriberLogsInToTheHomeFeedAndOpensARecipeLink() {
        standIn.grantSubscription("cook@example.com")
        // A WorkManager of this test's own application, which runs the view's report.
        freshWorkManager()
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

        // The scale badge's and the conversion's pop-up menus.
        runner.take(listOf("1x", "2x"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("4 servings", "16 ounces spaghetti", "6 tablespoons butter")))
        runner.take(listOf("Convert", "Metric"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("450 grams spaghetti", "90 grams butter")))

        // The view, reported 10 s after the recipe opened, heads the reader's recently viewed.
        runner.awaitWork()
        assertEquals(1002L, standIn.graphql.viewedOf(1000L).first())
    }
}
