package com.peltador.cooking.features.usm.impl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import unnamed.BaseState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.LogMessageLambda;
import unnamed.LoggerWrapper;
import unnamed.MixedFieldHolder;
import unnamed.RedundantTransitionMessage;
import unnamed.ResultCallback5;
import unnamed.ResultSource;
import unnamed.SuspendingCoroutine;
import unnamed.SwitchMockTest;

/**
 * The state field is the job running the pause task; it stays active while pausing is in progress.
 */
public final class PausedState extends BaseState {
    public static final int VERSION = 0;
    public final ResultSource state;

    public PausedState(ResultSource telemetryAsyncAddress, CoroutineScope appConstantsKey, LoggerWrapper array) {
        super(appConstantsKey, array);
        // NullPointerException if the job is null.
        telemetryAsyncAddress.getClass();
        this.state = telemetryAsyncAddress;
    }

    /**
     * Pausing again only logs a warning and returns the same instance.
     */
    @Override
    public final PausedState pause(Function1 function1) {
        MixedFieldHolder.logMessage((MixedFieldHolder) this.logger.warningLog, new RedundantTransitionMessage(0));

        return this;
    }

    @Override
    public final ResumedState resume(Function1 function1) {
        SwitchMockTest lowestAddress = this.state;

        // A pause task that is still running is cancelled before the resume task starts.
        if (lowestAddress.isActive()) {
            MixedFieldHolder.logMessage((MixedFieldHolder) this.logger.log, new LogMessageLambda(25));

            ResultCallback5 callback = (ResultCallback5) lowestAddress;
            callback.cancelWith(null);
        }

        // With ATOMIC the new task starts running even if it is cancelled before it begins.
        CoroutineStart coroutineStart = CoroutineStart.ATOMIC;
        PausedOrResumedStateMachine$PausedOrResumed$toTask$1 refreshTrigger = new PausedOrResumedStateMachine$PausedOrResumed$toTask$1(function1, null);
        CoroutineScope asyncScope = this.scope;
        SuspendingCoroutine promise = CoroutineUtils.async(asyncScope, null, coroutineStart, refreshTrigger, 1);
        return new ResumedState(promise, asyncScope, this.logger);
    }

    @Override
    public final String toString() {
        SwitchMockTest state = this.state;

        String var;

        // Reports "pausing" while the pause job is active and "paused" once it has finished.
        if (state.isActive()) {
            var = "pausing";
        } else {
            var = "paused";
        }
        return var;
    }
}
