/*
 * Supplies a long timestamp value on each call.
 */
package unnamed;

public interface TimestampSource {
   long getTimestamp();
}
