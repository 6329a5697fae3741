/*
 * Holds one immutable long, readable both through the field and through the getter.
 */
package unnamed;

public final class LongHolder {

    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
