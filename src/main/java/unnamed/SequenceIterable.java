/*
 * Adapts a Kotlin Sequence to a Java Iterable, asking the sequence for a new iterator on every
 * call so for-each loops can walk it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, IteratorMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
