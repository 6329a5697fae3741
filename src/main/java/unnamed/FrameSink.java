/*
 * Callback contract for a frame reader: it receives events, reads a frame of a given length, and
 * discards bytes.
 */
package unnamed;

import java.io.IOException;

public interface FrameSink {
    void onEvent(long eventType, int reasonCode);
    boolean readFrame(FrameInput source, long length) throws IOException;
    void discard(long length);
}
