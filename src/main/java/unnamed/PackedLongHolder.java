/*
 * Immutable wrapper that holds one long value, set once in the constructor.
 */
package unnamed;

public final class PackedLongHolder {
    public final long value;

    public PackedLongHolder(long value) {
        this.value = value;
    }
}
