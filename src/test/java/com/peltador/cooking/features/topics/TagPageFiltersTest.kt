/*
 * Starts the app through StartRunner against a local server from standIn and signs in an account
 * that was granted a subscription. It turns the tag page setting on and opens a recipe link. It
 * then applies a cook-time filter and checks which soups remain listed. run takes an optional link
 * and a list of steps, and texts() returns the texts currently shown, which every assertion also
 * prints on failure.
 */
package com.peltador.cooking.features.topics

import androidx.work.impl.WorkManagerImpl
import com.peltador.cooking.StartRunner
import com.peltador.cooking.testing.container
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Started as the start runner starts it, against the stand-in: a cook time chosen in the tag page's filters sheet narrows its recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TagPageFiltersTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
        // Setting the WorkManager delegate back to null drops the instance the started app
        // installed, so the next test begins without it.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aCookTimeFilterNarrowsTheTagsRecipes() {
        // Granted before the login steps, so the account that signs in below is a subscriber.
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done"))
        // Committed straight into the app's preferences store between the two runs, so the setting
        // is on when the link is handled.
        container().cookingPreferencesProvider.get().store.sharedPreferences.edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", true).commit()
        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("soup"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Tomato Soup", "Miso Soup")))

        // Tomato Soup takes 45 minutes, Miso Soup 15.
        runner.take(listOf("Filters", "Under 30 Min", "Apply"))
        assertTrue(runner.texts().toString(), "Miso Soup" in runner.texts())
        assertFalse(runner.texts().toString(), "Tomato Soup" in runner.texts())
    }
}
