/*
 * Reacts to each Boolean saying whether the paywall has loaded. It starts forwarding the subauth
 * client's user events to the fragment's updateLoginState within the given scope, then shows or
 * hides the paywall progress bar inside rootView.
 */
package com.peltador.cooking.activity.launchpad;

import android.view.View;
import android.widget.ProgressBar;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import com.peltador.cooking.common.models.CookingAppUser;

public final class PaywallProgressCollector implements FlowCollector<Boolean> {
    public final PaywallFragment fragment;

    public final CoroutineScope scope;

    public final View rootView;

    public PaywallProgressCollector(PaywallFragment paywallFragment, CoroutineScope flowScope, View view) {
        this.fragment = paywallFragment;
        this.scope = flowScope;
        this.rootView = view;
    }

    @Override
    public final Object emit(Boolean obj, Continuation<? super Unit> continuation) {
        boolean isLoaded = obj;
        PaywallFragment paywallFragment = this.fragment;
        // The cast assumes getSubauthClient() returns a CookingSubauthClientImpl; any other
        // implementation throws ClassCastException here.
        Flow<CookingAppUser> userEvents = ((CookingSubauthClientImpl) paywallFragment.getViewModel().getSubauthClient()).getUserEvents();
        Flow<CookingAppUser> eventFlow = FlowKt.onEach(userEvents, (user, cont) -> {
            paywallFragment.updateLoginState(user);
            return Unit.INSTANCE;
        });
        // Every emit starts another collection in scope, and each one runs until that scope is
        // cancelled.
        FlowKt.launchIn(eventFlow, this.scope);
        View findViewById = (ProgressBar) this.rootView.findViewById(R.id.paywall_progress_bar);
        if (findViewById != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so true hides the bar and false shows it; a
            // layout without paywall_progress_bar skips this step.
            findViewById.setVisibility(isLoaded ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}
