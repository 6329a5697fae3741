package unnamed;

/**
 * Receives one log record: its priority, timestamp, message and throwable.
 */
public interface LogSink2 {
    void log(int priority, long timestamp, String message, Throwable throwable);
}
