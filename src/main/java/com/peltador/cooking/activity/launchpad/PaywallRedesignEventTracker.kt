/*
 * Tracks the test arm of the paywall redesign: construction sends a page event and reports
 * exposure to the Test variant, and the methods send interactions and scroll sections through the
 * inherited event sender. Section events are deduplicated through lastSection, so repeated scroll
 * callbacks within one section send only once.
 */
package com.peltador.cooking.activity.launchpad

import com.peltador.cooking.abra.abtests.PaywallRedesignTestVariant
import unnamed.ScopeReceiver
import unnamed.SnackbarEvent
import unnamed.SubauthPurchaseClient
import unnamed.SubauthUserUiClient
import unnamed.TrackedFragment

class PaywallRedesignEventTracker(fragment: TrackedFragment, subauthUserUI: SubauthUserUiClient, subauthPurchase: SubauthPurchaseClient, applicationScope: ScopeReceiver) : PaywallEventTracker(fragment, subauthUserUI, subauthPurchase, applicationScope) {

    init {
        eventSender().sendPageEvent(pageContext = pageContext())
        eventSender().exposeTestVariant(PaywallRedesignTestVariant.Test) {}
    }

    /**
     * Last section sent; it is null until the first section event, so the first one always goes
     * out.
     */
    private var lastSection: PaywallEventTracker.Event.Section? = null

    fun trackInitialView() {
        eventSender().interactionSender().send(SnackbarEvent.SnackbarInteraction(), PaywallEventTracker.Event.Interaction.InitialView.eventData())
    }

    fun trackInteraction(interactionEvent: PaywallEventTracker.Event.Interaction) {
        eventSender().interactionSender().send(SnackbarEvent.SnackbarInteraction(), interactionEvent.eventData())
    }

    fun trackVisibleItems(findFirstVisibleItemPosition: Int?, findLastVisibleItemPosition: Int?, itemCount: Int?) {
        // Any null argument skips tracking.
        if (findFirstVisibleItemPosition != null && findLastVisibleItemPosition != null && itemCount != null) {
            val middleVisibleItem = itemCount / 2
            // Order matters: with itemCount 10, showing 0..9 reports Top, not Bottom; showing 3..6
            // covers middle item 5 and reports Middle; showing 6..8 matches nothing and sends
            // nothing.
            val section = when {
                findFirstVisibleItemPosition == 0 -> PaywallEventTracker.Event.Section.Top
                findLastVisibleItemPosition == itemCount - 1 -> PaywallEventTracker.Event.Section.Bottom
                middleVisibleItem in findFirstVisibleItemPosition..findLastVisibleItemPosition -> PaywallEventTracker.Event.Section.Middle
                else -> null
            }

            section?.let { sectionEvent ->
                val event = sectionEvent.takeUnless { it == lastSection }

                event?.let {
                    eventSender().interactionSender().send(SnackbarEvent.SnackbarShown(), it.eventData())
                    lastSection = it
                }
            }
        }
    }
}
