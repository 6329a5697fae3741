/*
 * Implements LongProvider by returning the long value fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements LongProvider {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
