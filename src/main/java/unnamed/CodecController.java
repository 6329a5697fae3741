/*
 * Declares codec operations over input buffers, output buffers, the output surface, parameters,
 * and start, stop and release.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecController {

    int dequeueInputBuffer();

    /**
     * Defaults to false, so an implementation that does not override it reports no format as
     * handled.
     */
    default boolean canHandleFormat(CodecFormatInfo format) {
        return false;
    }

    void setPendingBuffers(ArrayList buffers);

    void queueInputBuffer(int index, CryptoInfoHolder cryptoInfo, long timeUs, int flags);

    void queueEndOfStream(long timeUs, int flags);

    void queueCodecBuffer(int index, int offset, int size, long timeUs);

    void setOutputSurface(Surface surface);

    void setOutputSurfaceScaling(int mode);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void release();

    void setParameters(Bundle params);

    /**
     * By default the task runs at once on the calling thread rather than being posted elsewhere.
     */
    default void postRunnable(PendingTask task) {
        task.run();
    }

    void start();

    void stop();

    int dequeueOutputBuffer(MediaCodec.BufferInfo info);

    void releaseOutputBuffer(int index);

    MediaFormat getOutputFormat();

}
