/*
 * Timestamped records for the EventGate stream. An EventAction wraps a tracked event, and a
 * FlushAction carries a flush index, an urgency flag and an optional item count. The timestamp
 * field is shared by both and set in the base class.
 */
package com.peltador.android.eventtracker.eventgate;

import com.peltador.android.eventtracker.model.Event;

public abstract class TimedAction {
  public final long timestamp;

  public TimedAction(final long timestamp) {
    this.timestamp = timestamp;
  }

  public static final class EventAction extends TimedAction {
    public final Event event;

    public EventAction(long timestamp, Event event) {
      super(timestamp);
      this.event = event;
    }
  }

  public static final class FlushAction extends TimedAction {
    public final int flushIndex;
    public final boolean flushUrgent;
    /**
     * Boxed, so it may be null when no count is supplied.
     */
    public final Integer itemCount;

    public FlushAction(long timestamp, int flushIndex, boolean flushUrgent, Integer itemCount) {
      super(timestamp);
      this.flushIndex = flushIndex;
      this.flushUrgent = flushUrgent;
      this.itemCount = itemCount;
    }
  }
}
