/*
 * Models the resumed side of the state machine shared with PausedState. It holds the deferred
 * resume task; on pause it cancels that task, launches the pause block and returns a PausedState
 * that owns the new job. Resuming again only logs a warning and returns this instance.
 */
package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.features.usm.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import unnamed.BaseState;

public final class ResumedState extends BaseState {
    public static final int VERSION = 0;
    public final Deferred state;

    public ResumedState(Deferred job, CoroutineScope scope, Logger loggerWrapper) {
        super(scope, loggerWrapper);
        this.state = job;
    }

    @Override
    public final PausedState pause(Function1 function1) {
        Deferred startedState = this.state;
        // The resume task is cancelled unconditionally; cancelling a Deferred that has already
        // completed has no effect.
        startedState.cancel(null);

        CoroutineStart coroutineStart = CoroutineStart.ATOMIC;
        CoroutineScope scope = this.scope;
        // Launched with ATOMIC start, so the pause block cannot be cancelled before it begins
        // running.
        Deferred startedState3 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, coroutineStart, (s, continuation) -> function1.invoke(continuation));
        Logger logger = this.logger;

        return new PausedState(startedState3, scope, logger);
    }

    @Override
    public final ResumedState resume(Function1 function1) {
        this.logger.warn(null, () -> "resume while resumed");

        return this;
    }

    @Override
    public final String toString() {
        Deferred socket = this.state;

        String relevantState;
        if (socket.isActive()) {
            relevantState = "resuming";
        } else {
            relevantState = "resumed";
        }

        return relevantState;
    }
}
