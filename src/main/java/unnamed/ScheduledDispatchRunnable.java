/*
 * Runnable that delivers one load event: run takes the window index and media period id from the
 * stored event dispatcher and passes them, with the load and chunk info, to the listener.
 */
package unnamed;

public final class ScheduledDispatchRunnable implements Runnable {
   public final MediaSourceEventListener.EventDispatcher entry;
   public final MediaSourceEventListener dispatcher;
   public final LoadEventInfo callback;
   public final ChunkInfo extra;

   public ScheduledDispatchRunnable(MediaSourceEventListener.EventDispatcher entry, MediaSourceEventListener dispatcher, LoadEventInfo callback, ChunkInfo extra) {
      this.entry = entry;
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.extra = extra;
   }

   @Override
   public final void run() {
      MediaSourceEventListener.EventDispatcher entry = this.entry;
      // Read when run executes, not when the runnable is built, so changes to the dispatcher in
      // between are seen.
      int windowIndex = entry.windowIndex;
      MediaSource.MediaPeriodId mediaPeriodId = entry.mediaPeriodId;
      this.dispatcher.onLoadEvent(windowIndex, mediaPeriodId, this.callback, this.extra);
   }
}
