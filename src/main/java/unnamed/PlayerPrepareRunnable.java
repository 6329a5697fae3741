/*
 * Captures a load event for later delivery. When it runs, it reads the listener from the owner's
 * outer instance and dispatches the pair's values along with the load and media data.
 */
package unnamed;

import android.util.Pair;

public final class PlayerPrepareRunnable implements Runnable {

    public final androidx.media3.exoplayer.j.a owner;
    public final Pair trackInfo;
    public final LoadEventInfo loadEventInfo;
    public final ChunkInfo mediaLoadData;

    public PlayerPrepareRunnable(final androidx.media3.exoplayer.j.a owner, final Pair trackInfo, final LoadEventInfo loadEventInfo, final ChunkInfo mediaLoadData) {
        this.owner = owner;
        this.trackInfo = trackInfo;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
        MediaSourceEventListener listener = owner.this$0.h;
        Pair trackInfo = this.trackInfo;
        // trackInfo.first must be an Integer or null, and second must be a MediaPeriodId, or the
        // casts throw ClassCastException.
        listener.dispatch((Integer) trackInfo.first, (MediaSource.MediaPeriodId) trackInfo.second, loadEventInfo, mediaLoadData);
    }
}
