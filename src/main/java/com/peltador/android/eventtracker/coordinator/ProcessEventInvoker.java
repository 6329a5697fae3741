/*
 * Wraps a coordinator and a tracked event in a callback that takes no arguments and returns a
 * Boolean, so code without coroutine support can run the coordinator's event-processing step
 * synchronously.
 */
package com.peltador.android.eventtracker.coordinator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtilsKt;
import unnamed.TrackedEvent;

public final class ProcessEventInvoker implements Function0<Boolean> {
  public final TrackedEvent event;
  public final DefaultEventCoordinator coordinator;

  public ProcessEventInvoker(final DefaultEventCoordinator coordinator, final TrackedEvent event) {
    this.coordinator = coordinator;
    this.event = event;
  }

  @Override
  public final Boolean invoke() {
    // Blocks the calling thread until the suspending block, which holds the captured coordinator
    // and event, finishes under an empty context, then casts its result to Boolean.
    return (Boolean)
        CoroutineUtilsKt.runBlockingInContext(
            EmptyCoroutineContext.INSTANCE,
            new DefaultEventCoordinator$processEvent$2$1(this.coordinator, this.event, null));
  }
}
