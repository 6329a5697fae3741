package com.peltador.cooking

import android.content.ComponentName
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.freshWorkManager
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
 * logs in from the launch pad, is offered the newsletters, whose choice the stand-in keeps, lands on the home feed with
 * the data file's recipes, and a recipe link opens the recipe, which Save saves; a rating and a cook are kept the same way;
 * its scale and units show the ingredients as the stand-in scales and converts them, a private note is written, edited
 * and deleted, and the view is reported; the
 * messaging app picked in the share chooser takes the next share; the privacy settings' pages save the reader's choices.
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
        // The phone has two messaging apps, and the reader picks WhatsApp in the system's chooser.
        val runner = StartRunner(choose = ComponentName("com.whatsapp", "com.whatsapp.Share"))
        runner.install(listOf("com.whatsapp", "com.google.android.apps.messaging"))
        runner.createProviders()

        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        // The launch pad lists the newsletters with their descriptions, each switched on; Veggie is switched off before Done.
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Get our newsletters", "Cooking", "Veggie", "Bake Time",
            "Feast on recipes, food writing and culinary inspiration from Jordan Blake and Recipe Box.")))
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

        // The scale badge's and the conversion's pop-up menus.
        runner.take(listOf("1x", "2x"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("4 servings", "16 ounces spaghetti", "6 tablespoons butter")))
        runner.take(listOf("Convert", "Metric"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("450 grams spaghetti", "90 grams butter")))

        // A private note, written, edited and deleted through its menu.
        runner.take(listOf("Private Note", "Add a note only you can see=Less salt", "Save"))
        assertTrue(runner.texts().toString(), "Less salt" in runner.texts())
        runner.take(listOf("Note options", "Edit", "Edit Private Note=No salt", "Save"))
        assertTrue(runner.texts().toString(), "No salt" in runner.texts() && "Less salt" !in runner.texts())
        runner.take(listOf("Note options", "Delete"))
        assertFalse(runner.texts().toString(), "No salt" in runner.texts())

        // The view, reported 10 s after the recipe opened, heads the reader's recently viewed.
        runner.awaitWork()
        assertEquals(1002L, standIn.graphql.viewedOf(1000L).first())

        // The share sheet's Message target shows the chooser, whose pick reaches ShareChosenReceiver: the next share
        // goes to the picked app directly.
        runner.take(listOf("Share recipe", "Message"))
        assertEquals(Intent.ACTION_CHOOSER, runner.outside.single().action)
        runner.take(listOf("Message"))
        assertEquals("com.whatsapp", runner.outside.last().`package`)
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

    @Test
    fun aSubscriberSavesTheDoNotSellAndTrackerChoicesFromThePrivacySettings() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        runner.run(null, listOf("Recipe Box", "Settings", "Privacy settings", "Your privacy choices", "Do not sell or share my personal information"))
        assertTrue(runner.texts().toString(), "You opted out of the sale and sharing of your personal information." in runner.texts())
        runner.take(listOf("Back", "Your tracker settings", "Opt-in to GDPR Features"))
        assertTrue(runner.texts().toString(), runner.texts().any { "accepted" in it })
        // The TCF preferences opened from the settings close with their own back.
        runner.take(listOf("Back", "Manage privacy preferences", "Back"))
        assertTrue(runner.texts().toString(), "Privacy FAQ" in runner.texts())
    }
}
