/*
 * Wraps the coordinator's processEvent block for one CoordinatedEvent in a Function0, so a caller
 * can run it and get a Boolean back.
 */
package com.peltador.android.eventtracker.coordinator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import unnamed.CoordinatedEvent;
import unnamed.CoroutineUtils;

public final class ProcessEventAction implements Function0 {
  public final DefaultEventCoordinator coordinator;
  public final CoordinatedEvent event;

  public ProcessEventAction(DefaultEventCoordinator coordinator, CoordinatedEvent coordinatedEvent) {
    this.coordinator = coordinator;
    this.event = coordinatedEvent;
  }

  @Override
  public final Object invoke() {
    DefaultEventCoordinator$processEvent$2$1 block = new DefaultEventCoordinator$processEvent$2$1(this.coordinator, this.event, null);
    Object runBlocking = CoroutineUtils.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    // The block's result is cast to Boolean, so any other non-null result type fails here with
    // ClassCastException.
    return (Boolean) runBlocking;
  }
}
