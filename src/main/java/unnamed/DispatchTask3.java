/*
 * A Runnable that delivers one chunk event. It captures a dispatcher, a listener, a media period
 * id and a chunk info. When run, it passes the dispatcher's windowIndex together with the period
 * id and chunk info to the listener's onChunkEvent.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final ChunkInfo chunkInfo;

    public DispatchTask3(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSource.MediaPeriodId mediaPeriodId, ChunkInfo chunkInfo) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaPeriodId = mediaPeriodId;
        this.chunkInfo = chunkInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChunkInfo chunkInfo = this.chunkInfo;
        // windowIndex is read when run executes, not when the task is constructed.
        int windowIndex = this.dispatcher.windowIndex;
        this.listener.onChunkEvent(windowIndex, this.mediaPeriodId, chunkInfo);
    }
}
