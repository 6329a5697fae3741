package com.peltador.cooking.activity.launchpad

import android.net.Uri
import com.peltador.cooking.R
import com.peltador.cooking.StartRunner
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it: a subscriber's settings (from the recipe box) show the free-trial row, whose
 * Learn more opens the subscription details with the store's prices (the stand-in's $5.00 a month and $40.00 a year), whose
 * terms link opens the terms page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubscriptionDetailsActivityTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theSettingsLearnMoreOpensTheSubscriptionDetailsAndTheirTermsLink() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done", "Recipe Box", "Settings", "Learn more"))

        val details = runner.top()
        assertEquals(runner.texts().toString(), SubscriptionDetailsActivity::class.java, details.javaClass)
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Subscription details", "Terms of Service", "Privacy Policy")))
        assertTrue(runner.texts().toString(), runner.texts().any { it.startsWith("A subscription costs \$5.00 a month or \$40.00 a year.") })
        runner.take(listOf("Terms of Service"))
        assertEquals(WebViewActivity::class.java, runner.top().javaClass)
        assertEquals(Uri.parse(details.getString(R.string.tos_link)), WebViewScreen.fromIntent(runner.top().intent).url)
    }
}
