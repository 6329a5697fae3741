/*
 * Keeps a weak handle to the activity that was last resumed, and clears it whenever any activity
 * pauses. At construction it takes the user-state flow of the sign-in client and the
 * deviceInfoProvider dispatcher and passes both to d.p. The result is wrapped in an OnEachFlow
 * whose action is SupportEmailListener$1, built with this tracker, the factory, the client and the
 * session id provider. That OnEachFlow is then handed to d.q together with the supplied scope. The
 * state store is only kept in a field.
 */
package com.peltador.cooking.util;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;

import com.peltador.cooking.integrations.subauth.SubAuthAuthenticationDataSource;

import java.lang.ref.WeakReference;

import unnamed.ActivityLifecycleCallbacksAdapter;
import unnamed.Collectable;
import unnamed.CompositeSubauthClient;
import unnamed.FcmTokenStringProvider;
import unnamed.LaunchScope;
import unnamed.OnEachFlow;
import unnamed.SessionIdProvider;
import unnamed.SessionProvider;
import unnamed.SupportEmailHelperFactory;

public final class ActivityTracker implements ActivityLifecycleCallbacksAdapter {
    /**
     * Volatile, so a write from a lifecycle callback is visible to reads on other threads. It is a
     * WeakReference so this field alone does not keep a finished activity in memory.
     */
    public volatile WeakReference resumedActivity;
    public final FcmTokenStringProvider stateStore;

    public ActivityTracker(
            final SessionProvider subAuthClient,
            final SupportEmailHelperFactory factory,
            final SessionIdProvider sessionIdProvider,
            final CoroutineDispatcher deviceInfoProvider,
            LaunchScope scope,
            FcmTokenStringProvider stateStore) {
        this.stateStore = stateStore;
        // The casts require subAuthClient to be a SubAuthAuthenticationDataSource whose client is
        // a CompositeSubauthClient. Any other implementation throws ClassCastException here,
        // before the listener is set up.
        Collectable flow = kotlinx.coroutines.flow.d.p(((CompositeSubauthClient) ((SubAuthAuthenticationDataSource) subAuthClient).client).userState.asFlow(), deviceInfoProvider);
        kotlinx.coroutines.flow.d.q(new OnEachFlow(flow, new SupportEmailListener$1(this, factory, subAuthClient, sessionIdProvider, null), 1), scope);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.resumedActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        // The field is cleared without checking which activity paused, so a pause of any activity
        // leaves it null until the next resume.
        this.resumedActivity = null;
    }
}
