package unnamed;

/**
 * An event that happens at a given moment, in microseconds.
 */
public interface TimestampedEvent {
    long getTimestampUs();
}
