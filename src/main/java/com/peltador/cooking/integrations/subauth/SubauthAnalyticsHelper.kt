package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsTracker
import unnamed.BillingAnalyticsTracker
import unnamed.ErrorLogger
import unnamed.EventStreams

class SubauthAnalyticsHelper(subauth: EventStreams, val analyticsTracker: AnalyticsTracker, val eventLogger: BillingAnalyticsTracker, val coroutineScope: CoroutineScope) {
    /**
     * Both collections start on construction and run until coroutineScope is cancelled.
     */
    init {
        subauth.accountDeleteEvents().onEach {
            // Caught per event so a failing tracker call is logged without ending the stream; the
            // catch below only sees upstream errors, after which collection stops.
            try {
                analyticsTracker.trackEvent(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.catch { e ->
            ErrorLogger.log(e)
        }.launchIn(coroutineScope)
        subauth.inAppMessageEvents().onEach {
            try {
                eventLogger.trackEvent(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.catch { e ->
            ErrorLogger.log(e)
        }.launchIn(coroutineScope)
    }
}
