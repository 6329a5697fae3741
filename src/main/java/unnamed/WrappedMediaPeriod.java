/*
 * Stands in for a PlaybackPeriod that is created later from a PeriodSource. Once that period
 * exists, it forwards playback calls to it and reports its prepare events to the outer listener as
 * itself. createPeriod and prepare can run in either order, and whichever comes second starts
 * preparation. It uses the override position if set, or else the constructor position. Most
 * forwarding methods read period without a null check, so createPeriod must run first. isLoading,
 * continueLoading and maybeThrowPrepareError do handle a missing period.
 */
package unnamed;

import java.io.IOException;

public final class WrappedMediaPeriod implements PlaybackPeriod, EventListener2 {
    public final MediaPeriodId id;
    public final StateHolder2 stateHolder;
    public final long preparePositionUs;

    // -9223372036854775807L marks an unset position.
    public long preparePositionOverrideUs;
    /**
     * Must be set before createPeriod. It is also asked for errors while no period exists.
     */
    public PeriodSource source;
    public PlaybackPeriod period;
    /**
     * Non-null once prepare has been called; createPeriod uses it to decide whether to prepare at
     * once.
     */
    public EventListener2 callback;

    public WrappedMediaPeriod(MediaPeriodId mediaPeriodId, StateHolder2 stateHolder2, long positionUs) {
        this.id = mediaPeriodId;
        this.stateHolder = stateHolder2;
        this.preparePositionUs = positionUs;
        this.preparePositionOverrideUs = -9223372036854775807L;
    }

    public final void createPeriod(MediaPeriodId mediaPeriodId) {
        long positionUs = this.preparePositionOverrideUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.preparePositionUs;
        }
        PeriodSource source = this.source;
        // Throws NullPointerException right away when source was never set.
        source.getClass();
        PlaybackPeriod created = source.createPeriod(mediaPeriodId, this.stateHolder, positionUs);
        this.period = created;
        if (this.callback != null) {
            // Prepares now only if prepare already ran and stored a listener.
            created.prepare(this, positionUs);
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, TimeRange timeRange) {
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.getAdjustedSeekPositionUs(positionUs, timeRange);
    }

    @Override
    public final long getBufferedPositionUs() {
        PlaybackController2 period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.getBufferedPositionUs();
    }

    @Override
    public final com.google.android.gms.internal.ads.sg getTrackGroups() {
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.getTrackGroups();
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        PlaybackPeriod period = this.period;
        if (period != null) {
            period.maybeThrowPrepareError();
            return;
        }
        // Before a period exists, errors come from the source instead.
        PeriodSource source = this.source;
        if (source != null) {
            source.maybeThrowError();
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        PlaybackController2 period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final boolean isLoading() {
        PlaybackController2 period = this.period;
        // Reports false instead of failing while no period exists.
        return period != null && period.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.readDiscontinuity();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        PlaybackController2 period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        PlaybackController2 period = this.period;
        return period != null && period.continueLoading(loadingInfo);
    }

    @Override
    public final long seekToUs(long positionUs) {
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.seekToUs(positionUs);
    }

    @Override
    public final void onSuccess(PlaybackController2 loader) {
        PlaybackPeriod loaderPeriod = (PlaybackPeriod) loader;
        EventListener2 callback = this.callback;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        // Passes this wrapper, not the inner period, so the listener sees the object it prepared.
        callback.onSuccess(this);
    }

    @Override
    public final void onFailure(PlaybackPeriod preparedPeriod) {
        EventListener2 callback = this.callback;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        callback.onFailure(this);
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, Track[] streams, boolean[] streamResetFlags, long positionUs) {
        long overrideUs = this.preparePositionOverrideUs;
        // The override applies only when the requested position equals the constructor position,
        // and it is cleared either way, so it affects just the first selectTracks. For example,
        // with position 0 and override 5000000, selectTracks at 0 uses 5000000, and a later
        // selectTracks at 0 uses 0.
        if (overrideUs != -9223372036854775807L && positionUs == this.preparePositionUs) {
            positionUs = overrideUs;
        }
        this.preparePositionOverrideUs = -9223372036854775807L;
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        PlaybackPeriod period = this.period;
        String deviceInfo = DeviceStrings.DEVICE_INFO;
        period.discardBuffer(positionUs);
    }

    @Override
    public final void prepare(EventListener2 callback, long positionUs) {
        // The listener is stored first so that a later createPeriod can prepare the period if it
        // does not exist yet.
        this.callback = callback;
        PlaybackPeriod period = this.period;
        if (period != null) {
            // Uses the override when set, or else the constructor position. The override is kept
            // for selectTracks.
            long overrideUs = this.preparePositionOverrideUs;
            if (overrideUs == -9223372036854775807L) {
                overrideUs = this.preparePositionUs;
            }
            period.prepare(this, overrideUs);
        }
    }
}
