/*
 * Creates its own coroutine scope from a new job and DispatcherProvider.dispatcher when it is
 * constructed. It passes the purchase-event flow through FlowTransform into an OnEachFlow whose
 * action is SubauthInAppMessageAnalyticsManager$1, built with this tracker. That OnEachFlow is
 * handed to d.q with the new scope. The scope is not stored or exposed, so no caller holds a
 * handle to it.
 */
package com.peltador.subauth.ui.analytics;

import com.peltador.android.subauth.core.purchase.PurchaseEventSource;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.x;

import unnamed.AnalyticsReporter;
import unnamed.ComposeCompat;
import unnamed.ContentHelper;
import unnamed.DispatcherProvider;
import unnamed.FlowTransform;
import unnamed.OnEachFlow;
import unnamed.ScopeHandle;

public final class InAppMessageAnalyticsTracker {
    public final AnalyticsReporter analyticsTracker;

    public InAppMessageAnalyticsTracker(PurchaseEventSource purchaseEventSource, AnalyticsReporter analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
        ScopeHandle scope = ContentHelper.createScope(kotlin.coroutines.e.c(ComposeCompat.createJob(), DispatcherProvider.dispatcher));
        x purchaseEvents = purchaseEventSource.purchaseEvents;
        d.q(new OnEachFlow(new FlowTransform(purchaseEvents, 15), new SubauthInAppMessageAnalyticsManager$1(this, null), 1), scope);
    }
}
