/*
 * Lifecycle observer that, on the first resume after the Statsig Google age API flag reads true,
 * launches one background request for Google Play age signals. It logs either the result or the
 * failure. The request runs in the observer's own IO scope, not one tied to the LifecycleOwner
 * passed to onResume.
 */
package com.peltador.cooking;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Logger;

public final class GoogleAgeSignalObserver implements DefaultLifecycleObserver {
    public final Application application;
    /**
     * Once true it stays true for this instance, since nothing here resets it, so the request goes
     * out at most once per observer.
     */
    public boolean started;
    public final CoroutineScope scope;

    public GoogleAgeSignalObserver(Application application) {
        super();
        this.application = application;
        // SupervisorJob keeps one failed child from cancelling the scope. The scope is not
        // cancelled anywhere in this class, so the launched work outlives the owner's lifecycle.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // started is set only when the flag is on, so a later onResume can still start the work once
        // the flag turns on.
        if (!this.started && StatsigCookingParameterStore.INSTANCE.getGoogleAgeApiEnabled()) {
            this.started = true;
            // Asks Play for the user's age signals on the IO dispatcher and logs what it answers.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    // Tasks.await blocks this IO thread until the Play task finishes. A failed
                    // task comes back as an exception, which the catch below logs instead of
                    // letting it end the coroutine unhandled.
                    AgeSignalsResult result = Tasks.await(AgeSignalsManagerFactory.create(application).checkAgeSignals(AgeSignalsRequest.builder().build()));
                    Logger.INSTANCE.info("Age signals: %s", result);
                } catch (Exception e) {
                    Logger.INSTANCE.warn(e, "Age signals request failed");
                }
                return Unit.INSTANCE;
            });
        }
    }
}
