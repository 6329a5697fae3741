/*
 * Immutable pair of a long timestamp and an int count.
 */
package unnamed;

public final class LongIntPair {

    public final int count;

    public final long timestamp;

    public LongIntPair(long timestamp, int count) {
        this.count = count;
        this.timestamp = timestamp;
    }

}
