/*
 * Declares a streaming audio stage: configuring from an input format, queuing input buffers and an
 * end-of-stream mark, reading output, checking whether it has ended, and resetting. EMPTY_BUFFER
 * is one shared direct buffer with zero capacity in native byte order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcn;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    StreamFormat configure(StreamFormat inputFormat) throws zzcn;

    boolean isActive();

    void queueInput(ByteBuffer byteBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    @Deprecated
    default void flush2(){
        throw new IllegalStateException("AudioProcessor must implement at least one #flush() overload.");
    }
    void reset();
    default long getMediaDuration(long mediaDurationUs){
        return mediaDurationUs;
    }
    /**
     * Never returns normally: the default flush2 throws IllegalStateException, and if an override
     * of flush2 returns, throw null raises NullPointerException.
     */
    default void throwIfNotFlushed(){
        flush2();
        throw null;
    }
}
