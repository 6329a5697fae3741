package com.peltador.cooking.activity.launchpad

import com.android.billingclient.api.StandInPlayStore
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

/**
 * Started as the start runner starts it, against the servers' stand-in: a new reader registers and buys the monthly
 * subscription on the launch pad's paywall, paid only because the test has the Play store's stand-in take the payment;
 * the purchase is verified with the e-commerce server's stand-in and linked to the account there, and the refreshed
 * session holds the subscription. The link attempt closes the re-link retry gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PurchaseLinkStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aPaidPurchaseIsVerifiedAndLinkedToTheAccount() {
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=buyer@example.com", "Continue", "Password=secret123"))
        val session = container().subauthSessionStore.get()
        val purchases = container().subAuthSetup.get().purchaseEventSource()
        assertFalse(session.isSubscribed())
        assertTrue(purchases.isRetryGateElapsed())

        StandInPlayStore.payNextPurchase()
        runner.take(listOf("$5.00/month"))

        assertTrue(runner.texts().toString(), session.isSubscribed())
        assertFalse(purchases.isRetryGateElapsed())
    }
}
