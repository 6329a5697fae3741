/*
 * Publishes flush milestones to a shared flow that viewers can collect. Each emit stamps the
 * record with the time read from the clock and pushes it into the buffer.
 */
package com.peltador.android.eventtracker.eventgate;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.g;

import unnamed.ComposeUtils;

public final class EventGateEventStream {
  public final Function0<Long> clock;
  public final g eventBuffer;
  public final g eventFlow;

  public EventGateEventStream() {
    this(null);
  }

  public EventGateEventStream(final Object clock) {
    // The argument is ignored; the default clock is always used.
    EventGateEventStream$1 defaultClock = EventGateEventStream$1.INSTANCE;
    this.clock = defaultClock;
    this.eventBuffer = ComposeUtils.createSharedFlowOrDefaults$default(250, 250, null, 4);
    // Same object as eventBuffer, exposed under a second name for readers.
    this.eventFlow = this.eventBuffer;
  }

  public final void emit(int items, Integer itemCount, boolean requiresFlush) {
    // The argument order differs from FlushAction's: items becomes flushIndex, requiresFlush
    // becomes flushUrgent, and itemCount, which may be null, goes last.
    this.eventBuffer.a(new TimedAction.FlushAction(((Number) this.clock.invoke()).longValue(), items, requiresFlush, itemCount));
  }
}
