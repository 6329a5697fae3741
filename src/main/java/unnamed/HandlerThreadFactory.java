/*
 * Creates a new, unstarted HandlerThread on every get call, named from a fixed prefix and the
 * queue id.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier4
{
    public final int queueId;
    
    public HandlerThreadFactory(final int queueId) {
        this.queueId = queueId;
    }
    
    @Override
    public final Object get() {
        return new HandlerThread(androidx.media3.exoplayer.mediacodec.a.q(this.queueId, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
