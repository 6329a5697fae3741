/*
 * Receives one log record per call: priority, timestamp, message and throwable.
 */
package unnamed;

public interface LogSink {
    void log(int priority, long timestamp, String message, Throwable throwable);
}
