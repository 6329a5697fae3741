/*
 * Wraps an EventSource in an EventSetEntry bound to the Executor held in q4.g and returns it as a
 * one-element set. Both methods do the same thing, and the constructor only stores factory and
 * engine.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class EventSetFactory {
    public final EventFactory factory;
    public final Destroyable engine;

    public EventSetFactory(EventFactory factory, Destroyable engine) {
        this.factory = factory;
        this.engine = engine;
    }

    public Set createListenerSet(EventSource source) {
        Executor executor = com.google.android.gms.internal.ads.q4.g;
        // Collections.singleton returns an immutable set, so callers cannot add entries to it.
        return Collections.singleton(new EventSetEntry(source, executor));
    }

    public Set createEventListenerSet(EventSource source) {
        Executor executor = com.google.android.gms.internal.ads.q4.g;
        return Collections.singleton(new EventSetEntry(source, executor));
    }
}
