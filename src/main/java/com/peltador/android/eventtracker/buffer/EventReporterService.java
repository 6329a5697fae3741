/*
 * Flushes buffered events on the IntentService worker thread. It takes one start timestamp, then
 * gives every bus in EventBuses.buses a FlushEvent twice: once straight to its eventSink, and once
 * through a DispatchRunnable posted to its handler. It then logs the unsupported legacy callback
 * once per bus. Last, it flushes the shared event buffer while holding the EventTracker lock.
 */
package com.peltador.android.eventtracker.buffer;

import android.app.IntentService;
import android.content.Intent;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.clock.Clock;
import com.peltador.android.eventtracker.model.Timestamp;

import java.util.Iterator;
import java.util.List;

import unnamed.DispatchRunnable;
import unnamed.EventBuses;
import unnamed.FlushEvent;
import unnamed.LogTree;
import unnamed.MainThreadEventBus;
import unnamed.RuntimeLogger;

/**
 * IntentService that flushes buffered ET2 events.
 * */
public final class EventReporterService extends IntentService {

  public EventReporterService() {
    super("EventReporterService");
  }

  /**
   * @see IntentService#onHandleIntent(Intent)
   * */
  @Override public final void onHandleIntent(Intent intent) {
    // Taken once before the loop, so every bus's FlushEvent carries the same start time.
    Timestamp flushStartedAt = Clock.INSTANCE.now();
    for (MainThreadEventBus eventBus : (List<MainThreadEventBus>) EventBuses.buses) {
      // A new event is built for each bus, and that same instance goes to both the sink and the
      // posted runnable.
      FlushEvent flushEvent = new FlushEvent(flushStartedAt);
      eventBus.eventSink.accept(flushEvent);
      eventBus.handler.post(new DispatchRunnable(24, eventBus, flushEvent));
    }
    // Each bus still gets the legacy flush callback, which only logs that it is unsupported.
    Iterator iterator = EventBuses.buses.iterator();
    while (iterator.hasNext()) {
      iterator.next();
      LogTree logTree = RuntimeLogger.tree;
      logTree.tag("ET2");
      logTree.log("EventMilestone.onFlushEvents(Timestamp, Int) no longer supported.");
    }
    // Any other code that locks EventTracker.INSTANCE cannot run at the same time as this buffer
    // flush.
    synchronized (EventTracker.INSTANCE) {
      EventTracker.eventBuffer.flush();
    }
  }
}
