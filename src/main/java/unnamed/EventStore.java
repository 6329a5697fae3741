/*
 * A Closeable store for events grouped by context: persist and load events, check for pending
 * ones, mark them failed or delete them, store contexts, set a next call time per context and
 * count the events.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
    StoredEvent persist(EventContext context, EventData event);

    Iterable<StoredContext> getAllContexts();

    void deleteEvents(Iterable<TimedResource> events);

    void setNextCallTime(long time, EventContext context);

    int getEventCount();

    Iterable loadEvents(EventContext context);

    void markFailed(Iterable<TimedResource> events);

    long insertContext(StoredContext context);

    boolean hasPendingEvents(EventContext context);
}
