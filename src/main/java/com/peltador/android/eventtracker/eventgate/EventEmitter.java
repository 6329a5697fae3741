package com.peltador.android.eventtracker.eventgate;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.x;

import unnamed.ComposableLambdaFactory;
import unnamed.EmittedEvent;

public final class EventEmitter {
  public final Function0 clock = EventGateEventStream$1.a;
  public final x mutableEvents = ComposableLambdaFactory.createSharedFlow(250, 250, null, 4);
  public final x events = this.mutableEvents;

  public final void emit(int i, Integer num, boolean z) {
    // The clock is read at emit time. Casting through Number accepts any numeric clock result.
    EmittedEvent emittedEvent = new EmittedEvent(((Number) this.clock.invoke()).longValue(), i, z, num);
    this.mutableEvents.e(emittedEvent);
  }
}
