/*
 * Abstract base that holds seek and read state for a packet stream. Subclasses supply
 * readAtPosition and readTimestamp, while reset and setTimestampUs adjust the shared state.
 */
package unnamed;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class PacketStreamReader {
    public final PageReader positionHolder = new PageReader();
    public AdRequestOptions seekMap;
    public boolean started;
    public long targetPosition;
    public long timestampUs;
    public int searchState;
    public SeekOperation seekOperation;
    public boolean finished;
    public ParsableBuffer bufferHolder;
    public long lastSeekPosition;
    public long lastPosition;
    public int initState;
    public TrackSink trackOutput;

    /**
     * Under the Checker Framework contract, a false result promises that the third argument's
     * format is non-null.
     */
    @EnsuresNonNullIf(expression = {"#3.format"}, result = {false})
    public abstract boolean readAtPosition(PacketBytes buffer, long timestamp, ParsableBuffer bufferHolder) throws IOException;

    public abstract long readTimestamp(PacketBytes buffer);

    public PacketStreamReader() {
        bufferHolder = new ParsableBuffer();
    }

    public void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public void reset(boolean isResumable) {
        int i;
        // A resumable reset replaces the buffer, sets lastPosition to 0 and sets searchState to 0.
        // Otherwise the buffer and lastPosition are kept and searchState becomes 1. In both cases
        // targetPosition goes back to -1 and timestampUs to 0.
        if (isResumable) {
            this.bufferHolder = new ParsableBuffer();
            this.lastPosition = 0;
            i = 0;
        } else {
            i = 1;
        }
        this.searchState = i;
        this.targetPosition = -1;
        this.timestampUs = 0;
    }
}
