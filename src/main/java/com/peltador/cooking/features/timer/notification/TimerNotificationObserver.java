/*
 * Ties a coroutine job to lifecycle start and stop: onStart launches a block in the given scope
 * and passes this observer to it, so the block can reach the repository and notifier, and onStop
 * cancels that job. The job field is the only mutable state, and it holds at most one tracked job.
 */
package com.peltador.cooking.features.timer.notification;

import unnamed.CoroutineJob;
import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ResultCallback5;
import unnamed.StartStopObserver;
import unnamed.TimerNotificationLauncher;
import unnamed.TimerRepository;

public final class TimerNotificationObserver implements StartStopObserver {
    public final LaunchScope scope;
    /**
     * Null before the first start and after each stop; set only by onStart.
     */
    public CoroutineJob job;
    public final TimerRepository timerRepository;
    public final TimerNotificationLauncher timerNotifier;

    public TimerNotificationObserver(TimerRepository timerRepository, TimerNotificationLauncher timerNotifier, LaunchScope scope) {
        this.timerRepository = timerRepository;
        this.timerNotifier = timerNotifier;
        this.scope = scope;
    }

    @Override // unnamed.StartStopObserver
    public void onStart(LifecycleOwner owner) {
        // Cancels the job from an earlier start first, so calling onStart twice without an onStop
        // never leaves two tracked jobs running.
        ResultCallback5 resultCallback5 = this.job;
        if (resultCallback5 != null) {
            resultCallback5.cancel(null);
        }
        this.job = CoroutineUtils.launch(this.scope, null, null, new TimerNotificationObserver$onStart$1(this, null), 3);
    }

    @Override // unnamed.StartStopObserver
    public void onStop(LifecycleOwner owner) {
        ResultCallback5 resultCallback5 = this.job;
        if (resultCallback5 != null) {
            resultCallback5.cancel(null);
        }
        // Clearing the field means the next onStart has nothing to cancel, and the observer stops
        // holding a job it has already cancelled.
        this.job = null;
    }
}
