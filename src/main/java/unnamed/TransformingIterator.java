/*
 * A flattening iterator. Each source element is mapped by the sequence's transform and turned into
 * an inner iterator by iteratorFactory, and the inner elements are yielded in order. The state
 * field caches whether the next element is already known, so repeated hasNext calls do not advance
 * the source. next resets state so that the following call looks again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public Iterator currentIterator;
    public final Iterator sourceIterator;
    // 0: not yet known, 1: next element ready, 2: exhausted
    public int state;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    /**
     * Empty inner iterators are skipped. Example: source [a, b] whose inner iterators are [] and
     * [x] yields x, then reports exhaustion.
     */
    public final boolean advance() {
        Iterator next;
        Iterator it = this.currentIterator;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        do {
            Iterator it2 = this.sourceIterator;
            if (!it2.hasNext()) {
                this.state = 2;
                this.currentIterator = null;
                return false;
            }
            next = (Iterator) this.sequence.iteratorFactory.invoke(this.sequence.transform.invoke(it2.next()));
        } while (!next.hasNext());
        this.currentIterator = next;
        this.state = 1;
        return true;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == 2) {
            StringConcat.noSuchElement();
            return null;
        }
        if (i == 0 && !advance()) {
            StringConcat.noSuchElement();
            return null;
        }
        // Resetting to 0 makes the next hasNext or next check the current inner iterator again,
        // since this call may drain it.
        this.state = 0;
        Iterator it = this.currentIterator;
        it.getClass();
        return it.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
