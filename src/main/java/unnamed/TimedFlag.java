/*
 * Immutable pair of a long timestamp and a boolean flag, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends FlagBase {
    public final long timestampMillis;
    public final boolean flag;

    public TimedFlag(long timestampMillis, boolean flag) {
        this.timestampMillis = timestampMillis;
        this.flag = flag;
    }
}
