/*
 * Turns each emit call into an EmittedEvent stamped with wall-clock milliseconds and publishes it
 * to a shared flow.
 */
package com.peltador.android.eventtracker.eventgate;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.EmittedEvent;

public final class EventEmitter {
  public final Function0<Long> clock = System::currentTimeMillis;
  /**
   * The arguments are replay and extra buffer capacity, so late collectors get up to the last 250
   * events. Under SUSPEND, tryEmit returns false instead of waiting when slow subscribers leave no
   * free slot.
   */
  public final MutableSharedFlow<Object> mutableEvents = SharedFlowKt.MutableSharedFlow(250, 250, BufferOverflow.SUSPEND);
  /**
   * Same instance as mutableEvents, not a read-only view.
   */
  public final MutableSharedFlow<Object> events = this.mutableEvents;

  public final void emit(int count, Integer code, boolean success) {
    EmittedEvent emittedEvent = new EmittedEvent(((Number) this.clock.invoke()).longValue(), count, success, code);
    this.mutableEvents.tryEmit(emittedEvent);
  }
}
