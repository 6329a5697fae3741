/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequence;

    @SuppressWarnings("unchecked")
    public OnceSequence(Sequence<? extends T> sequence) {
        this.sequence = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet clears the reference atomically, so across repeated or concurrent calls only
        // the first gets the source iterator. Later calls go to StateErrors.fail.
        Sequence<T> source = sequence.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        StateErrors.fail("This sequence can be consumed only once.");
        return null;
    }
}
