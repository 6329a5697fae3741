/*
 * Updates link, thread, waiter, listener and value fields through five injected
 * AtomicReferenceFieldUpdaters. Link and thread writes use lazySet, an ordered store that does not
 * force immediate visibility to other threads. Each compare-and-set method passes the updater that
 * matches its field to SharedHelpers.compareAndSetLoop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFutureHelper extends AbstractDecoder {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicFutureHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(17);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void mergeLinks(Link link, Link next) {
        // Stores next into the link's next field; lazySet keeps the write cheap, but other threads
        // may see it late unless a later volatile action publishes it.
        this.nextUpdater.lazySet(link, next);
    }

    @Override
    public final void attachThread(Link link, Thread thread) {
        this.threadUpdater.lazySet(link, thread);
    }

    @Override
    public final boolean casReference(AtomicTarget target, Reference2 expect, Reference2 update) {
        return SharedHelpers.compareAndSetLoop(this.listenersUpdater, target, expect, update);
    }

    @Override
    public final boolean casObject(AtomicTarget target, Object expect, Object update) {
        return SharedHelpers.compareAndSetLoop(this.valueUpdater, target, expect, update);
    }

    @Override
    public final boolean casLink(AtomicTarget target, Link expect, Link update) {
        // Waiter links go through waiterUpdater, not through nextUpdater, which writes a link's
        // own next field.
        return SharedHelpers.compareAndSetLoop(this.waiterUpdater, target, expect, update);
    }
}
