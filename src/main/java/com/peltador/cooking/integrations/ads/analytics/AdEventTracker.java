/*
 * Forwards ad activity to the event tracker. The constructor starts one coroutine right away, on
 * the external context plus the default dispatcher. That coroutine's block is an
 * AdEventObservation over the merged primary and secondary event flows, which also receives this
 * instance. Each requestAd call sends one event.
 */
package com.peltador.cooking.integrations.ads.analytics;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AdObserver;
import unnamed.AdTracker;
import unnamed.EventChannel;

public final class AdEventTracker {
    public final EventTracker eventTracker;
    public final AdTracker adTracker;

    public AdEventTracker(AdObserver adObserver, EventTracker eventTracker,
            AdTracker adTracker, CoroutineContext externalScope) {
        this.eventTracker = eventTracker;
        this.adTracker = adTracker;

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(
                externalScope.plus(Dispatchers.getDefault())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdEventObservation(FlowKt.merge(adObserver.primaryEvents,
                        adObserver.secondaryEvents), this));
    }

    public final void requestAd(Function0 adRequest) {
        EventChannel adEvents = new EventChannel(0);
        // adRequest is invoked at call time and its result is cast to Map, so a non-Map result
        // throws ClassCastException. Each call gets a new page context and a new channel.
        this.eventTracker.trackEvent(new PageContext(), adEvents, (Map) adRequest.invoke());
    }
}
