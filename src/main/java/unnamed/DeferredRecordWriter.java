/*
 * Runnable that, when run, records the stored timestamp and label on the logger's sink, then
 * completes that sink with the logger's toString value.
 */
package unnamed;

public final class DeferredRecordWriter implements Runnable {
    public final String label;
    public final long timestamp;
    public final RecordLogger logger;

    public DeferredRecordWriter(RecordLogger logger, String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
        this.logger = logger;
    }

    @Override
    public final void run() {
        this.logger.sink.record(this.timestamp, this.label);
        this.logger.sink.complete(this.logger.toString());
    }
}
