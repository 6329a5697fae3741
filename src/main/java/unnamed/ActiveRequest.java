/*
 * Contract for an in-flight request that exposes its source channel, its sink and its duration.
 */
package unnamed;

public interface ActiveRequest {

    void setSink(StreamChannel sink);

    long getDurationMs();

    StreamChannel getSource();

    default boolean isCancelled() {
        return false;
    }
}
