/*
 * Supplies the same long, fixed at construction, on every call to get.
 */
package unnamed;

public final class FixedLongProvider implements LongValueSource {
    public final long value;

    public FixedLongProvider(long value) {
        this.value = value;
    }

    @Override
    public final long get() {
        return this.value;
    }
}
