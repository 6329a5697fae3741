/*
 * Provides one shared listener whose frame callback ignores all its arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements Message2 {
    public static final NoOpFrameListener INSTANCE = new NoOpFrameListener();

    @Override
    public final void onFrame(long j, long j2, FrameInfo frameInfo, MediaFormat mediaFormat) {
    }
}
