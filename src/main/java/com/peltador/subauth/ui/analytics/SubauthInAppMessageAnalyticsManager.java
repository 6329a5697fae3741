/*
 * Forwards in-app messages from the purchase manager into analytics work as soon as this manager
 * is constructed. The constructor builds its own coroutine scope on the background dispatcher. It
 * then wraps the manager's inAppMessages in
 * SubauthInAppMessageAnalyticsManager$special$$inlined$filterIsInstance$1 and attaches
 * SubauthInAppMessageAnalyticsManager$1, which receives this manager and can reach its events sink
 * through it.
 */
package com.peltador.subauth.ui.analytics;

import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.g;

import unnamed.CoroutineUtils;
import unnamed.TransportCoroutineScope;
import unnamed.DispatcherProvider;
import unnamed.EventSink2;

public final class SubauthInAppMessageAnalyticsManager {
    public final EventSink2<InAppMessageAnalyticsEvent> events;

    public SubauthInAppMessageAnalyticsManager(SubauthPurchaseManager subauthPurchaseManager, EventSink2<InAppMessageAnalyticsEvent> eventSink2) {
        // The sink is assigned before the flow is started below, so the action never reads it as
        // null.
        this.events = eventSink2;
        TransportCoroutineScope scope = d.a(CoroutineContext.Element.a.c(CoroutineUtils.newEmptyBuffer(), DispatcherProvider.background));
        g inAppMessages = subauthPurchaseManager.inAppMessages;
        SubauthInAppMessageAnalyticsManager$special$$inlined$filterIsInstance$1 filtered = new SubauthInAppMessageAnalyticsManager$special$$inlined$filterIsInstance$1(inAppMessages);
        SubauthInAppMessageAnalyticsManager$1 action = new SubauthInAppMessageAnalyticsManager$1(this, null);
        // Runs the action for every matching in-app message within the scope
        kotlinx.coroutines.flow.a.p(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(filtered, action), scope);
    }
}
