/*
 * Records the control arm of the paywall redesign test: constructing it sends a page event for the
 * current page context, then reports exposure to the Control variant with an empty callback.
 */
package com.peltador.cooking.activity.launchpad

import com.peltador.cooking.abra.abtests.PaywallRedesignTestVariant
import unnamed.ScopeReceiver
import unnamed.SubauthPurchaseClient
import unnamed.SubauthUserUiClient
import unnamed.TrackedFragment

class LaunchpadEventTracker(fragment: TrackedFragment, subauthUserUI: SubauthUserUiClient, subauthPurchase: SubauthPurchaseClient, applicationScope: ScopeReceiver) : PaywallEventTracker(fragment, subauthUserUI, subauthPurchase, applicationScope) {

    init {
        eventSender().sendPageEvent(pageContext = pageContext())
        eventSender().exposeTestVariant(PaywallRedesignTestVariant.Control) {}
    }
}
