/*
 * Mutable holder for one long timestamp, zero until it is set.
 */
package unnamed;

public final class TimestampHolder4 {

    public long timestamp;
}
