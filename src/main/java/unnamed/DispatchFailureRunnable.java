/*
 * Runnable that delivers one load-error event to a source event listener. It passes the stored
 * event target's window index and period id, along with the chunk info, load info, IOException and
 * canceled flag, to onLoadError.
 */
package unnamed;

import java.io.IOException;

public final class DispatchFailureRunnable implements Runnable {
    public final SourceEventListener.EventTarget attemptInfo;
    public final SourceEventListener callback;
    public final ChunkInfo chunkInfo;
    public final MediaLoadInfo loadInfo;
    public final IOException error;
    public final boolean canceled;

    public DispatchFailureRunnable(SourceEventListener.EventTarget attemptInfo, SourceEventListener callback, ChunkInfo chunkInfo,
            MediaLoadInfo loadInfo, IOException error, boolean canceled) {
        this.attemptInfo = attemptInfo;
        this.callback = callback;
        this.chunkInfo = chunkInfo;
        this.loadInfo = loadInfo;
        this.error = error;
        this.canceled = canceled;
    }

    /**
     * The callback runs on whichever thread executes this runnable. run does no thread switching
     * itself.
     */
    @Override // java.lang.Runnable
    public final void run() {
        SourceEventListener.EventTarget eventTarget = this.attemptInfo;
        int windowIndex = eventTarget.windowIndex;
        MediaPeriodSource.PeriodId periodId = eventTarget.periodId;
        this.callback.onLoadError(windowIndex, periodId, this.chunkInfo, this.loadInfo, this.error, this.canceled);
    }
}
