/*
 * Adapts a single-URI media source. prepareSource stores a transfer listener and publishes a first
 * timeline. createPeriod builds a period for the state's URI, with a fresh data source and event
 * dispatchers bound to the period id, and releasePeriod tears that period down. updateSourceInfo
 * republishes the timeline when position, seekability or liveness changes. The state is read and
 * replaced under the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class MediaSourceWrapper extends BaseSource {
    public final MapBuilder2 factoryHolder;

    /**
     * live, seekable and pendingPositionUs hold the last published values that updateSourceInfo
     * compares against.
     */
    public boolean live;
    public com.google.android.gms.internal.ads.o state;
    public final DataSourceProvider dataSourceProvider;
    public final AppUtils policy;

    public long pendingPositionUs;
    public final int bufferSize;
    public boolean seekable;

    /**
     * Set by prepareSource and attached to each data source that createPeriod makes afterward;
     * null before that.
     */
    public ItemListener listener;
    /**
     * Stays true until the first updateSourceInfo, and while true notifySourceInfo wraps the
     * timeline in PlaceholderTimeline.
     */
    public boolean placeholderEnabled;

    public MediaSourceWrapper(com.google.android.gms.internal.ads.o state, DataSourceProvider dataSourceProvider, MapBuilder2 factoryHolder, ClipboardUtils clipboardUtils, int bufferSize) {
        AppUtils policy = AppUtils.INSTANCE_FOUR;
        this.state = state;
        this.dataSourceProvider = dataSourceProvider;
        this.factoryHolder = factoryHolder;
        this.policy = policy;
        this.bufferSize = bufferSize;
        this.placeholderEnabled = true;
        // This is the same sentinel that updateSourceInfo treats as an unset time, so the position
        // starts out unset.
        this.pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, StateHolder2 handlerWrapper, long positionUs) {
        // Each period gets its own data source; the listener is attached only if prepareSource has
        // already run.
        DataSource dataSource = this.dataSourceProvider.createDataSource();
        ItemListener listener = this.listener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        UriBundle uriBundle = getState().b;
        uriBundle.getClass();
        Uri uri = uriBundle.uri;
        Object ignored = com.google.android.gms.internal.ads.qg.x0;
        tag.getClass();
        ExtractorSelector extractorSelector = new ExtractorSelector((ExtractorFactory) this.factoryHolder.c);
        // Both dispatchers share this source's listener lists but are bound to this period's id.
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        ListenerRegistry2 listenerRegistry = new ListenerRegistry2(copyOnWriteArrayList, mediaPeriodId);
        CopyOnWriteArrayList copyOnWriteArrayList2 = this.drmEventDispatcher.listeners;
        EventDispatcher drmDispatcher = new EventDispatcher(copyOnWriteArrayList2, mediaPeriodId);
        long convertedTime = ArrayUtils2.convertTime(-9223372036854775807L);
        AppUtils policy = this.policy;
        int bufferSize = this.bufferSize;
        return new com.google.android.gms.internal.ads.qg(uri, dataSource, extractorSelector, policy, listenerRegistry, drmDispatcher, this, handlerWrapper, bufferSize, convertedTime);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        com.google.android.gms.internal.ads.qg period = (com.google.android.gms.internal.ads.qg) mediaPeriod;
        // Sample queues are released, and their stream and tracker cleared, only when period.e0 is
        // set.
        if (period.e0) {
            for (SampleQueue sampleQueue : period.b0) {
                sampleQueue.release();
                if (sampleQueue.sampleStream != null) {
                    sampleQueue.sampleStream = null;
                    sampleQueue.tracker = null;
                }
            }
        }
        LoaderHolder loaderHolder = period.x;
        Loader loader = loaderHolder.loader;
        if (loader != null) {
            loader.cancel(true);
        }
        // The release task is handed over before the underlying ExecutorService is shut down.
        // Shutdown stops new tasks from being accepted but lets already submitted ones finish.
        loaderHolder.executor.execute(new ReleaseTask(0, period));
        ((ExecutorService)loaderHolder.executor.executor).shutdown();
        // A null token removes every pending callback and message on that handler.
        period.X.removeCallbacksAndMessages(null);
        period.Y = null;
        period.w0 = true;
    }

    @Override
    public final synchronized void setState(com.google.android.gms.internal.ads.o state) {
        this.state = state;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }


    @Override
    public final void prepareSource(ItemListener listener) {
        this.listener = listener;
        // getClass() throws NullPointerException when the calling thread has no Looper, so this
        // must be called on a Looper thread.
        Looper.myLooper().getClass();
        tag.getClass();
        // Because placeholderEnabled is still true on first preparation, the first timeline
        // published is a placeholder.
        notifySourceInfo();
    }

    @Override
    public final synchronized com.google.android.gms.internal.ads.o getState() {
        return this.state;
    }

    @Override
    public final void releaseSourceInternal() {
    }

    public final void updateSourceInfo(long timeUs, SeekMap seekMap, boolean isDynamic) {
        // An unset time keeps the last known position. Example: a call with the sentinel while
        // pendingPositionUs is 5000000 republishes with 5000000 if another value changed.
        if (timeUs == -9223372036854775807L) {
            timeUs = this.pendingPositionUs;
        }
        boolean isSeekable = seekMap.isSeekable();
        // Only republish when something changed or the placeholder is still shown.
        if (this.placeholderEnabled || this.pendingPositionUs != timeUs || this.seekable != isSeekable || this.live != isDynamic) {
            this.pendingPositionUs = timeUs;
            this.seekable = isSeekable;
            this.live = isDynamic;
            // Once cleared, later calls publish only when position, seekability or liveness really
            // differ.
            this.placeholderEnabled = false;
            notifySourceInfo();
        }
    }

    public final void notifySourceInfo() {
        Object timelineTag = com.google.android.gms.internal.ads.rg.g;

        long positionUs = this.pendingPositionUs;
        boolean seekable = this.seekable;
        boolean live = this.live;
        com.google.android.gms.internal.ads.o currentState = getState();
        // Live settings from the state are passed only for a live source; otherwise null.
        LiveSettings liveSettings = live ? currentState.c : null;

        com.google.android.gms.internal.ads.g1 timeline = new com.google.android.gms.internal.ads.rg(positionUs, positionUs, seekable, currentState, liveSettings);


        refreshSourceInfo(this.placeholderEnabled ? new PlaceholderTimeline(timeline) : timeline);
    }
}
