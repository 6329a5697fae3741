/*
 * A mutable holder that pairs a fixed composition holder with an index and a value, both of which
 * can be reassigned later.
 */
package unnamed;

public final class IndexedSlot {

    public final androidx.compose.runtime.g compositionHolder;
    public int index;
    public Object value;

    public IndexedSlot(final androidx.compose.runtime.g compositionHolder, final int index, final Object value) {
        this.compositionHolder = compositionHolder;
        this.index = index;
        this.value = value;
    }
}
