package com.peltador.cooking.integrations.ads.analytics;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.d;

import unnamed.AdManager;
import unnamed.AdObserver;
import unnamed.AdRequests;
import unnamed.AdTracker;
import unnamed.ContentHelper;
import unnamed.CoroutineUtils;
import unnamed.EventChannel;
import unnamed.SearchScope;

public final class AdEventTracker {
    public final AdManager adManager;
    public final AdTracker adTracker;

    public AdEventTracker(AdObserver adObserver, AdManager adManager,
            AdTracker adTracker, SearchScope externalScope) {
        this.adManager = adManager;
        this.adTracker = adTracker;

        // Observation starts in the constructor and runs in a scope built from externalScope, so
        // it lasts until that scope is cancelled.
        CoroutineUtils.launchJob(ContentHelper.createScope(
                externalScope.plus(kotlinx.coroutines.a.a())), null, null,
                new AdEventTracker$observerAdEvents$1(d.s(adObserver.primaryEvents,
                        adObserver.secondaryEvents), this, null), 3);
    }

    /**
     * Each request gets a new EventChannel, so no channel is shared between requests.
     */
    public final void requestAd(Function0 adRequest) {
        EventChannel adEvents = new EventChannel(0);
        AdRequests.request(this.adManager, adEvents, null, null, adRequest, 6);
    }
}
