/*
 * Subscribes to the user state held by the subauth user client as soon as it is constructed, with
 * no separate start call. The state flow is wrapped in a StateFlowSource and passed through d.i.
 * The result is paired with the RecentlyViewedCleaner$1 block, which holds this instance, and
 * handed with scope to d.q.
 */
package com.peltador.cooking.features.recentlyviewed.di;

import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.android.subauth.core.nytuser.UserStateHolder;
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.x;

import unnamed.CollectingFlow;
import unnamed.DerivedFlow;
import unnamed.LaunchScope;
import unnamed.StateFlowSource;

/**
* Collects user state changes in the given scope.
*/
public final class RecentlyViewedCleaner {
    public final RecentlyViewedDao recentlyViewedDao;

    public RecentlyViewedCleaner( RecentlyViewedDao recentlyViewedDao, SubauthSetup subAuthSetup, LaunchScope scope) {
        subAuthSetup.getClass();
        scope.getClass();
        this.recentlyViewedDao = recentlyViewedDao;
        // The cast throws ClassCastException if userClient() returns another type.
        x stateFlow = ((UserStateHolder) subAuthSetup.userClient()).userState;

        StateFlowSource stateSource = new StateFlowSource(stateFlow);
        DerivedFlow flow = d.i(stateSource, 1);
        RecentlyViewedCleaner$1 cleaner = new RecentlyViewedCleaner$1(this, null);
        CollectingFlow collectingFlow = new CollectingFlow(flow, cleaner, 1);
        d.q(collectingFlow, scope);
    }
}
