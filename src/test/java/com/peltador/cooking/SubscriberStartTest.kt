package com.peltador.cooking

import android.content.ComponentName
import android.content.Intent
import com.peltador.cooking.navigation.home.HomeActivity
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
 * logs in from the launch pad, is offered the newsletters, whose choice the stand-in keeps, lands on the home feed with
 * the data file's recipes, and a recipe link opens the recipe, which Save saves; a rating and a cook are kept the same way;
 * the messaging app picked in the share chooser takes the next share.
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
        // The phone has two messaging apps, and the reader picks WhatsApp in the system's chooser.
        val runner = StartRunner(choose = ComponentName("com.whatsapp", "com.whatsapp.Share"))
        runner.install(listOf("com.whatsapp", "com.google.android.apps.messaging"))
        runner.createProviders()

        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        // The launch pad lists the newsletters, each switched on; Veggie is switched off before Done.
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Get our newsletters", "Cooking", "Veggie", "Bake Time")))
        runner.take(listOf("Veggie", "Done"))
        assertEquals(setOf("CK", "FWD", "NTDC"), standIn.graphql.newslettersOf(1000L))

        assertEquals(runner.texts().toString(), HomeActivity::class.java, runner.top().javaClass)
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

        // The share sheet's Message target shows the chooser, whose pick reaches ShareChosenReceiver: the next share
        // goes to the picked app directly.
        runner.take(listOf("Share recipe", "Message"))
        assertEquals(Intent.ACTION_CHOOSER, runner.outside.single().action)
        runner.take(listOf("Message"))
        assertEquals("com.whatsapp", runner.outside.last().`package`)
    }
}
