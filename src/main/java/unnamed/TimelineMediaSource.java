/*
 * Media source that builds one timeline from its durationUs, isSeekable and isLive fields and
 * publishes it, wrapped in PlaceholderWrapper until source info first arrives. prepare records the
 * event listener and publishes the first, placeholder timeline. onSourceInfoChanged replaces the
 * fields and republishes only when something changed. createPeriod builds a period for the current
 * media item's URI with a new data source, and releasePeriod tears such a period down. mediaItem
 * is read and written under the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class TimelineMediaSource extends AbstractMediaSource {
  public final int checkInterval;
  public final ResultProvider resultProvider;
  public final ExtractorProvider extractorProvider;
  public final SubtitleFactory subtitleFactory;
  public EventListener eventListener;
  /**
   * True until the first onSourceInfoChanged; while it is true, refreshTimeline publishes a
   * PlaceholderWrapper.
   */
  public boolean isPlaceholder;
  public long durationUs;
  public boolean isSeekable;
  public boolean isLive;
  public com.google.android.gms.internal.ads.n mediaItem;

  @Override
  public final void prepare(EventListener eventListener) {
    this.eventListener = eventListener;
    // Throws if prepare runs on a thread without a Looper or while playerId is null.
    Looper.myLooper().getClass();
    playerId.getClass();
    refreshTimeline();
  }

  @Override
  public final void checkForErrors() {}

  @Override
  public final void releaseSource() {}

  @Override
  public final void releasePeriod(MediaPeriodHandle mediaPeriod) {
    // The cast requires a period made by createPeriod.
    com.google.android.gms.internal.ads.vb vbVar = (com.google.android.gms.internal.ads.vb) mediaPeriod;

    // When f0 is set, each buffer in c0 is pre-released and any session and format it holds are
    // dropped.
    if (vbVar.f0) {
      for (SampleBuffer buffer : vbVar.c0) {
        buffer.preRelease();
        if (buffer.session != null) {
          buffer.session = null;
          buffer.format = null;
        }
      }
    }

    TaskLoader loader = vbVar.x;
    LoadingTask task = (LoadingTask) loader.currentTask;
    // Cancels the loader's running task, if any, before queueing the release work.
    if (task != null) {
      task.cancel(true);
    }
    ReleasableExecutor executor = (ReleasableExecutor) loader.executor;
    // The ReleaseRunnable is queued before the service is shut down, since an ExecutorService
    // rejects new tasks after shutdown but still runs those already submitted.
    executor.execute(new ReleaseRunnable(vbVar, 0));
    ((ExecutorService) executor.service).shutdown();
    // A null token removes every pending callback and message on that handler.
    vbVar.Y.removeCallbacksAndMessages(null);
    vbVar.Z = null;
    vbVar.x0 = true;
  }

  @Override
  public final MediaPeriodHandle createPeriod(MediaPeriodKey periodKey, BufferAllocator allocator, long j2) {
    // Each period gets its own data source; the listener from prepare is attached when present, so
    // a period made before prepare gets none.
    DataSource2 result = this.resultProvider.getResult();
    EventListener eventListener = this.eventListener;

    if (eventListener != null) {
      result.addEventListener(eventListener);
    }

    MediaLocation location = getMediaItem().b;
    // Throws if the current media item holds a null value there.
    location.getClass();
    Uri uri = location.uri;
    Object obj = com.google.android.gms.internal.ads.vb.y0;
    playerId.getClass();
    MarkerHolder holder = new MarkerHolder();
    holder.marker = (UtilityMarker) this.extractorProvider.marker;

    // The period also receives this source, the allocator, checkInterval, and dispatchers built
    // from the shared listener lists and periodKey.
    return new com.google.android.gms.internal.ads.vb(uri, result, holder, this.subtitleFactory,
        new DrmEventDispatcher((CopyOnWriteArrayList) drmDispatcher.listeners, periodKey),
        new SourceEventDispatcher((CopyOnWriteArrayList) this.sourceDispatcher.listenerList, periodKey),
        this, allocator, this.checkInterval, TimeUtil.msToUs(-9223372036854775807L));
  }

  @Override
  public final synchronized void setMediaItem(com.google.android.gms.internal.ads.n n) {
    this.mediaItem = n;
  }

  @Override
  public final synchronized com.google.android.gms.internal.ads.n getMediaItem() {
    return this.mediaItem;
  }

  public TimelineMediaSource(com.google.android.gms.internal.ads.n n, ResultProvider resultProvider,
      ExtractorProvider extractorProvider, DrmSessionProvider drmSessionProvider, int i) {
    this.mediaItem = n;
    this.resultProvider = resultProvider;
    this.extractorProvider = extractorProvider;
    this.subtitleFactory = SubtitleFactory.DEFAULT;
    this.checkInterval = i;
    this.isPlaceholder = true;
    this.durationUs = -9223372036854775807L;
  }

  /**
   * A j2 of -9223372036854775807L keeps the stored durationUs. A repeat call with the same
   * duration, seekability and live flag returns early, but the first call always republishes
   * because isPlaceholder starts true.
   */
  public final void onSourceInfoChanged(long j2, SeekInfo seekInfo, boolean z) {
    if (j2 == -9223372036854775807L) {
      j2 = this.durationUs;
    }

    boolean seekable = seekInfo.isSeekable();
    if (!this.isPlaceholder && this.durationUs == j2 && this.isSeekable == seekable && this.isLive == z) {
      return;
    }

    this.durationUs = j2;
    this.isSeekable = seekable;
    this.isLive = z;
    // Cleared here, so every timeline after the first source info is published unwrapped.
    this.isPlaceholder = false;

    refreshTimeline();
  }

  public final void refreshTimeline() {
    Object obj = com.google.android.gms.internal.ads.wb.g;
    long j2 = this.durationUs;
    boolean z = this.isSeekable;
    boolean z2 = this.isLive;
    com.google.android.gms.internal.ads.n mediaItem = getMediaItem();
    // Live settings from the media item are passed only for a live source.
    LiveSettings liveSettings = z2 ? mediaItem.c : null;
    com.google.android.gms.internal.ads.c1 timeline =
        new com.google.android.gms.internal.ads.wb(j2, j2, z, mediaItem, liveSettings);

    // Reads isPlaceholder at publish time, so the prepare call publishes a wrapped timeline until
    // source info arrives.
    publishTimeline(isPlaceholder ? new PlaceholderWrapper(timeline) : timeline);
  }

}
