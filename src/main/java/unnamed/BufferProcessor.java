/*
 * Contract for a stage that configures itself from a StreamFormat, takes queued byte buffers and
 * an end-of-stream signal, and hands back output buffers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcn;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferProcessor {

    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    StreamFormat
    configure(StreamFormat format)
    throws zzcn;

    boolean isActive();

    void queueInput(ByteBuffer byteBuffer);

    void queueEndOfStream();

    ByteBuffer getOutputBuffer();

    boolean isEnded();

    void flush();

    void reset();

    /**
     * The default passes the timestamp through unchanged.
     */
    default long adjustTimestamp(long l) {
        return l;
    }
}
