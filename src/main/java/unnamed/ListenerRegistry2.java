package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a list of listeners together with an event sink.
 */
public final class ListenerRegistry2 {
    public final CopyOnWriteArrayList listeners;

    public final OnMediaPeriodPreparedListener eventSink;

    /**
     * The list is stored by reference, so later changes made through it show here.
     */
    public ListenerRegistry2(CopyOnWriteArrayList listeners, OnMediaPeriodPreparedListener eventSink) {
        this.listeners = listeners;
        this.eventSink = eventSink;
    }
}
