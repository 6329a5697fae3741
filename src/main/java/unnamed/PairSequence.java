/*
 * Implements a Kotlin Sequence backed by a growing list of LabeledValue pairs. Each add wraps a
 * value and message, and every iteration yields the pairs in insertion order, so the sequence can
 * be walked more than once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class PairSequence implements Sequence<LabeledValue> {
    public final ArrayList pairs = new ArrayList<>();

    public final void add(Object value, String message) {
        LabeledValue next = new LabeledValue(value, message);
        pairs.add(next);
    }

    @Override
    public final Iterator<LabeledValue> iterator() {
        return pairs.iterator();
    }
}
