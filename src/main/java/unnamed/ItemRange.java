/*
 * Immutable holder of a start, an end and an enabled flag, passed to the constructor in that
 * order.
 */
package unnamed;

public final class ItemRange {
    public final int start;
    public final boolean enabled;
    public final int end;
    
    public ItemRange(final int start, final int end, final boolean enabled) {
        this.start = start;
        this.enabled = enabled;
        this.end = end;
    }
}
