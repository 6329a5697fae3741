/*
 * Starts two collections on construction, sending account-deletion events to the analytics manager
 * and in-app message events to the billing tracker. Each collection runs in the given scope until
 * that scope is cancelled.
 */
package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.peltador.analytics.AnalyticsManager
import unnamed.BillingAnalyticsTracker
import unnamed.EventStreams
import unnamed.Logger

class SubauthAnalyticsHelper(subauth: EventStreams, val analyticsTracker: AnalyticsManager, val eventLogger: BillingAnalyticsTracker, val coroutineScope: CoroutineScope) {
    init {
        subauth.accountDeleteEvents().onEach {
            // A failure while logging one event is caught here so collection continues, while the
            // catch operator below only sees errors from the stream itself, which end that
            // collection.
            try {
                analyticsTracker.logEvent(it)
            } catch (e: Exception) {
                Logger.error(e, "SubauthAnalyticsHelper")
            }
        }.catch { e ->
            Logger.error(e, "SubauthAnalyticsHelper")
        }.launchIn(coroutineScope)
        subauth.inAppMessageEvents().onEach {
            try {
                eventLogger.trackEvent(it)
            } catch (e: Exception) {
                Logger.error(e, "SubauthAnalyticsHelper")
            }
        }.catch { e ->
            Logger.error(e, "SubauthAnalyticsHelper")
        }.launchIn(coroutineScope)
    }
}
