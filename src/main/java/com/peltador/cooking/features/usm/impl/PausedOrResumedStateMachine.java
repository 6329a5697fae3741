/*
 * Tracks whether user-state work is paused or resumed through immutable state objects held in a
 * StateFlowImpl, starting in PausingState with the shared EMPTY signal. Each state answers pause
 * and resume by returning the next state instead of changing itself. Repeating the current
 * direction only logs to logger.sink and returns the same object. Switching direction calls
 * h(null) on the running signal or task, then starts logic in scope as a new ATOMIC coroutine
 * whose handle becomes the next state's signal or task. Nothing in this class writes a returned
 * state back into state.
 */
package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.features.usm.MessageLoggerFactory;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.ContinuationDeferred;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.LazyDefaultProvider;
import unnamed.PauseCallback;
import unnamed.PauseSignal;
import unnamed.ResumeCallback;
import unnamed.ScheduledTask;
import unnamed.StateFlowFactory;

/**
 * User states paused or resumed.
 */
public final class PausedOrResumedStateMachine {
  public final StateFlowImpl state;
  public final MessageLoggerFactory.Logger logger;

  public PausedOrResumedStateMachine(final CoroutineContextHolder scope, final MessageLoggerFactory factory) {
    // Every state passes this logger along, so all states of one machine log through the same
    // instance.
    logger = factory.new Logger("state machine");
    // Starts out paused.
    state = StateFlowFactory.create(new PausedOrResumed.PausingState(PausedOrResumed.EMPTY, scope, logger));
  }

  /**
   * A state that moves to another one by starting a task.
   */
  public abstract static class PausedOrResumed {
    /**
     * Static, so all machines share this one initial signal.
     */
    public static final ContinuationDeferred EMPTY = new ContinuationDeferred(null);

    public final CoroutineContextHolder scope;
    public final MessageLoggerFactory.Logger logger;

    public PausedOrResumed(final CoroutineContextHolder scope, final MessageLoggerFactory.Logger logger) {
      this.scope = scope;
      this.logger = logger;
    }

    /**
     * Implementations return a state rather than altering this one; logic becomes the body of the
     * coroutine that a transition starts.
     */
    public abstract PausingState pause(final Function1 logic);

    public abstract ResumingState resume(final Function1 logic);

    /**
     * Paused, or still pausing while the pause task is active.
     */
    public static final class PausingState extends PausedOrResumed {
      public static final int version = 0;

      public final PauseSignal<?> pauseSignal;

      public PausingState(final PauseSignal<?> pauseSignal, final CoroutineContextHolder scope, final MessageLoggerFactory.Logger logger) {
        super(scope, logger);
        this.pauseSignal = pauseSignal;
      }

      @Override
      public final PausingState pause(final Function1 logic) {
        MessageLoggerFactory.Logger.LoggerHooks.log(super.logger.sink, new PauseCallback(4));
        return this;
      }

      @Override
      public final ResumingState resume(final Function1 logic) {
        // Uses the same check that toString reports as pausing: an unfinished pause is logged to
        // logger.output and gets h(null) before the resume task starts.
        if (this.pauseSignal.a()) {
          MessageLoggerFactory.Logger.LoggerHooks.log(super.logger.output, new LazyDefaultProvider(2));
          this.pauseSignal.h(null);
        }
        // The call requests CoroutineStart.ATOMIC, which in kotlinx.coroutines keeps a coroutine
        // from being cancelled before it starts executing.
        ScheduledTask task = CoroutineUtilsKt.startCoroutineDefaults(
            this.scope,
            null,
            CoroutineStart.ATOMIC,
            new PausedOrResumedStateMachine$PausedOrResumed$toTask$1(logic, null),
            1);
        return new ResumingState(task, super.scope, super.logger);
      }

      @Override
      public final String toString() {
        return this.pauseSignal.a() ? "pausing" : "paused";
      }
    }

    /**
     * Resumed, or still resuming while the resume task is active.
     */
    public static final class ResumingState extends PausedOrResumed {
      public static final int version = 0;

      public final ScheduledTask task;

      public ResumingState(final ScheduledTask task, final CoroutineContextHolder scope, final MessageLoggerFactory.Logger logger) {
        super(scope, logger);
        this.task = task;
      }

      @Override
      public final PausingState pause(final Function1 logic) {
        // Unlike PausingState.resume, this calls h(null) on the task without checking a() first.
        this.task.h(null);
        ScheduledTask pauseTask = CoroutineUtilsKt.startCoroutineDefaults(
            this.scope,
            null,
            CoroutineStart.ATOMIC,
            new PausedOrResumedStateMachine$PausedOrResumed$toTask$1(logic, null),
            1);
        // The pause task becomes the new state's pause signal, so toString reads pausing while its
        // a() is true.
        return new PausingState(pauseTask, scope, logger);

      }

      @Override
      public final ResumingState resume(final Function1 logic) {
        MessageLoggerFactory.Logger.LoggerHooks.log(super.logger.sink, new ResumeCallback(1));
        return this;
      }

      @Override
      public final String toString() {
        // The task's a() decides between the in-progress and settled wording.
        return this.task.a() ? "resuming" : "resumed";
      }
    }
  }
}
