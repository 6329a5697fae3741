/*
 * Models the paused side of a pause/resume state machine. It holds the job started by the last
 * pause; on resume it cancels that job if it is still running and moves to a ResumedState that
 * owns the new resume task. Pausing again only logs a warning and returns the same instance.
 */
package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.features.usm.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import unnamed.BaseState;

public final class PausedState extends BaseState {
    public static final int VERSION = 0;
    public final Job state;

    public PausedState(Job telemetryAsyncAddress, CoroutineScope appConstantsKey, Logger array) {
        super(appConstantsKey, array);
        telemetryAsyncAddress.getClass();
        this.state = telemetryAsyncAddress;
    }

    @Override
    public final PausedState pause(Function1 function1) {
        this.logger.warn(null, () -> "pause while paused");

        return this;
    }

    @Override
    public final ResumedState resume(Function1 function1) {
        // The pause task is cancelled before the resume task is launched, so the two are not
        // started side by side.
        Job lowestAddress = this.state;

        if (lowestAddress.isActive()) {
            this.logger.debug(null, () -> "cancelling the pause task");
            lowestAddress.cancel(null);
        }

        // ATOMIC start means the resume block begins running even if the scope is cancelled before
        // it is dispatched.
        CoroutineStart coroutineStart = CoroutineStart.ATOMIC;
        CoroutineScope asyncScope = this.scope;
        Deferred promise = BuildersKt.async(asyncScope, EmptyCoroutineContext.INSTANCE, coroutineStart, (scope, continuation) -> function1.invoke(continuation));
        return new ResumedState(promise, asyncScope, this.logger);
    }

    @Override
    public final String toString() {
        Job state = this.state;

        String var;

        // Reports "pausing" while the pause task is still active, and "paused" once that task has
        // finished or been cancelled.
        if (state.isActive()) {
            var = "pausing";
        } else {
            var = "paused";
        }
        return var;
    }
}
