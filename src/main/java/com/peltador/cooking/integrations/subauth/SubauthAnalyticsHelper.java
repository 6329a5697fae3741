/*
 * Feeds subauth events and status changes into analytics. The constructor starts two independent
 * pipelines: each wraps a subClient flow in a TransformingFlow with a handler bound to this
 * helper, adds a second handler through j, and hands the result with the scope to d.q.
 */
package com.peltador.cooking.integrations.subauth;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.j;

import unnamed.AnalyticsEventTracker;
import unnamed.AppCoroutineScope;
import unnamed.Collectable;
import unnamed.SubscriptionClient;
import unnamed.TransformingFlow;
import unnamed.UserStateProvider;

public final class SubauthAnalyticsHelper {
    public final AnalyticsEventTracker analytics;
    public final UserStateProvider userState;

    public SubauthAnalyticsHelper(SubscriptionClient subClient, AnalyticsEventTracker analyticsEventTracker, UserStateProvider userStateProvider, AppCoroutineScope scope) {
        // Both fields are assigned before the pipelines start, because their handlers are bound to
        // this instance.
        this.analytics = analyticsEventTracker;
        this.userState = userStateProvider;
        Collectable events = subClient.eventFlow();
        SubauthAnalyticsHelper$1 onEvent = new SubauthAnalyticsHelper$1(this, null);
        d.q(new j(new TransformingFlow(events, onEvent, 1), new SubauthAnalyticsHelper$2(3, null)), scope);
        Collectable statuses = subClient.statusFlow();
        SubauthAnalyticsHelper$3 onStatus = new SubauthAnalyticsHelper$3(this, null);
        d.q(new j(new TransformingFlow(statuses, onStatus, 1), new SubauthAnalyticsHelper$4(3, null)), scope);
    }
}
