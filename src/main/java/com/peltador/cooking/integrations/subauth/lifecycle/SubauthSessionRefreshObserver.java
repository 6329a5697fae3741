/*
 * Launches a session-refresh coroutine on the given scope and dispatcher whenever the observed
 * lifecycle reaches onStart. The launched job is stored in refreshJob and checked on the next
 * start, so a start that arrives while the previous job is still active launches nothing.
 */
package com.peltador.cooking.integrations.subauth.lifecycle;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineJob;
import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineUtils;
import unnamed.LifecycleCallbacks;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SessionProvider;
import unnamed.StandaloneJob;

/**
 * Refreshes the session when the lifecycle starts, unless a refresh is still running.
 */
public final class SubauthSessionRefreshObserver implements LifecycleCallbacks {
    public final SessionProvider sessionRefresher;
    public final CoroutineScopeHandle scope;
    public final CoroutineDispatcher dispatcher;

    public StandaloneJob refreshJob;

    public SubauthSessionRefreshObserver(SessionProvider sessionRefresher, CoroutineScopeHandle scope, CoroutineDispatcher dispatcher) {
        this.sessionRefresher = sessionRefresher;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // A null job means nothing has been launched yet, and a finished or cancelled job is
        // replaced. Only an active job makes onStart return early.
        CoroutineJob job = refreshJob;
        if (job != null && job.isActive()) {
            return;
        }

        refreshJob = CoroutineUtils.launch(scope, dispatcher, null, new SubauthSessionRefreshObserver$onStart$1(this, null), 2);
    }
}
