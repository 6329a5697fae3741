package com.peltador.cooking.features.usm.impl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import unnamed.BaseState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.LoggerWrapper;
import unnamed.MixedFieldHolder;
import unnamed.RedundantTransitionMessage;
import unnamed.SuspendingCoroutine;

/**
 * The state field is the job running the resume task.
 */
public final class ResumedState extends BaseState {
    public static final int VERSION = 0;
    public final SuspendingCoroutine state;

    public ResumedState(SuspendingCoroutine job, CoroutineScope scope, LoggerWrapper loggerWrapper) {
        super(scope, loggerWrapper);
        this.state = job;
    }

    @Override
    public final PausedState pause(Function1 function1) {
        SuspendingCoroutine startedState = this.state;
        // Cancelled unconditionally, whether or not the resume task is still running.
        startedState.cancelWith(null);

        // With ATOMIC the pause task starts running even if it is cancelled first.
        CoroutineStart coroutineStart = CoroutineStart.ATOMIC;
        PausedOrResumedStateMachine$PausedOrResumed$toTask$1 refresh = new PausedOrResumedStateMachine$PausedOrResumed$toTask$1(function1, null);
        CoroutineScope scope = this.scope;
        SuspendingCoroutine startedState3 = CoroutineUtils.async(scope, null, coroutineStart, refresh, 1);
        LoggerWrapper logger = this.logger;

        return new PausedState(startedState3, scope, logger);
    }

    @Override
    public final ResumedState resume(Function1 function1) {
        MixedFieldHolder.logMessage((MixedFieldHolder) this.logger.warningLog, new RedundantTransitionMessage(1));

        return this;
    }

    @Override
    public final String toString() {
        SuspendingCoroutine socket = this.state;

        String relevantState;
        // Reports "resuming" while the job is active and "resumed" after it finishes.
        if (socket.isActive()) {
            relevantState = "resuming";
        } else {
            relevantState = "resumed";
        }

        return relevantState;
    }
}
