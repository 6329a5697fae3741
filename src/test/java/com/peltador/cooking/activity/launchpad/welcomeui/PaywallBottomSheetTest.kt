/*
 * Drives the home screen's paywall through the same PaywallViewModel instance the screen uses,
 * against an AppServer rule whose entitlements the test can replace. A request made under the
 * server's default entitlements leaves the sheet hidden. After the entitlements are emptied and
 * the user logs in, the same request opens it with a PaywallFragment, and a save attempt opens it
 * instead of saving.
 */
package com.peltador.cooking.activity.launchpad.welcomeui

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.activity.launchpad.PaywallFragment
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.settle
import com.peltador.cooking.testing.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ResetAction
import unnamed.ShowPaywallAction

/**
 * The home screen's paywall sheet (soft paywall row over the paywall fragment) opens when the paywall is asked for
 * and the user cannot view content, never for a subscriber; Not now closes it.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallBottomSheetTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theSheetOpensForAUserWithoutAccessButNotForASubscriber() {
        val home = openHome()
        // ViewModelProvider on the activity returns the activity-scoped instance, so actions sent
        // here reach the sheet's own view model.
        val paywall = ViewModelProvider(home)[PaywallViewModel::class.java]
        paywall.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
        // Absence cannot be awaited, so pending work is settled before the negative check.
        settle()
        assertFalse(home.isPaywallVisible)
        paywall.submitAction(ResetAction)

        // Must be set before logIn so the new session loads no entitlements.
        server.entitlements = "[]"
        logIn()
        paywall.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
        waitUntil { home.isPaywallVisible }
        assertTrue(home.supportFragmentManager.fragments.any { it is PaywallFragment })
        click(home.window.decorView, "Not now")
        // The sheet's visibility and the view model's flag are awaited together, because they can
        // change at different moments.
        waitUntil { !home.isPaywallVisible && !paywall.readOnlyState.value.showPaywall }
    }

    @Test
    fun aSaveByAUserWithoutASubscriptionOpensTheSheetInsteadOfSaving() {
        val home = openHome()
        server.entitlements = "[]"
        logIn()
        home.organizeHostViewModel.onSaveButtonClicked(7L, Uri.EMPTY, HomeReferringSource, false)
        waitUntil { home.isPaywallVisible }
        assertTrue(home.supportFragmentManager.fragments.any { it is PaywallFragment })
        // Recipe 7 stays unsaved, because the save was turned into a paywall.
        assertFalse(container().subscriptionStateProvider.get().observeSaved(7L).value)
    }
}
