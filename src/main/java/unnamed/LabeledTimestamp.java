/*
 * Immutable holder of a label, an enabled flag and a millisecond timestamp; the constructor takes
 * the timestamp before enabled.
 */
package unnamed;

public final class LabeledTimestamp {
    public final String label;
    public final boolean enabled;
    public final long timestampMillis;

    public LabeledTimestamp(String label, long timestampMillis, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.timestampMillis = timestampMillis;
    }
}
