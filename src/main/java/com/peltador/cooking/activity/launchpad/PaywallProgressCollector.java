package com.peltador.cooking.activity.launchpad;

import android.view.View;
import android.widget.ProgressBar;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.FlowCollector;
import unnamed.FlowScope;
import unnamed.StateStream;
import unnamed.TransformedFlow;

/**
 * Handles each boolean emission from the paywall. It starts collecting the subauth user events in
 * the given scope and shows or hides the progress bar.
 */
public final class PaywallProgressCollector implements FlowCollector {
    public final PaywallFragment fragment;

    public final FlowScope scope;

    public final View rootView;

    public PaywallProgressCollector(PaywallFragment paywallFragment, FlowScope flowScope, View view) {
        this.fragment = paywallFragment;
        this.scope = flowScope;
        this.rootView = view;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean isLoaded = (Boolean) obj;
        PaywallFragment paywallFragment = this.fragment;
        StateStream userEvents = ((CookingSubauthClientImpl) paywallFragment.getViewModel().subauth).userEvents;
        PaywallFragment$onViewCreated$3$1$2$1 onUserEvent = new PaywallFragment$onViewCreated$3$1$2$1(paywallFragment, null);
        TransformedFlow eventFlow = new TransformedFlow(userEvents, onUserEvent, 1);
        kotlinx.coroutines.flow.d.q(eventFlow, this.scope);
        View findViewById = (ProgressBar) this.rootView.findViewById(R.id.paywall_progress_bar);
        if (findViewById != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the bar hides once loaded. If the view is
            // not found, nothing is changed.
            findViewById.setVisibility(isLoaded ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}
