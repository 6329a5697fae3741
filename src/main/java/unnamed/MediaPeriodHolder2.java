/*
 * Holds one media period together with its per-renderer sample streams and its current track
 * selection, and links to a following holder through next. The constructor registers the period
 * with the media source list and creates it, wrapping it in a ClippingMediaPeriod when the info
 * gives a set duration. selectTracks swaps the stored selection between disableSelectedTracks and
 * enableSelectedTracks and asks the period for streams. reselectTracks only computes a new result,
 * which a caller then passes to selectTracks. release hands the underlying period back to the
 * source list.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class MediaPeriodHolder2 {

    public final androidx.media3.exoplayer.m[] renderers;
    public final SampleStream[] sampleStreams;
    public final boolean[] streamResetFlags;
    public final Object uid;
    public final TrackedPeriod mediaPeriod;
    public final androidx.media3.exoplayer.j mediaSourceList;
    public final TrackSelectorBase trackSelector;
    public MediaPeriodHolder2 next;
    public TrackSelectorResult trackSelectorResult;
    public boolean prepared;
    public boolean hasEnabledTracks;
    public boolean pendingRelease;
    public long positionOffset;
    public MediaPeriodInfo info;
    public TrackGroupArray trackGroups;

    public MediaPeriodHolder2(androidx.media3.exoplayer.m[] rendererCapabilities, long rendererPositionOffsetUs, TrackSelectorBase trackSelector, BufferPool2 allocator, androidx.media3.exoplayer.j mediaSourceList, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult) {
        this.renderers = rendererCapabilities;
        this.positionOffset = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        MediaSource.MediaPeriodId id = info.id;
        this.uid = id.periodUid;
        this.info = info;
        this.trackGroups = TrackGroupArray.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        this.sampleStreams = new SampleStream[rendererCapabilities.length];
        this.streamResetFlags = new boolean[rendererCapabilities.length];

        long startPositionUs = info.startPositionUs;
        long endPositionUs = info.durationUs;

        Object periodUid = id.periodUid;
        int index = Util.sdkInt;

        // The period uid must be a Pair or this cast throws: its first element keys the child
        // source in mediaSourceList.d, and its second becomes the uid of the id given to that
        // child.
        Pair<Object, Object> pair = (Pair<Object, Object>) periodUid;

        Object first = pair.first;
        MediaSource.MediaPeriodId copiedId = id.copyWithPeriodUid(((Pair<?, ?>) periodUid).second);

        androidx.media3.exoplayer.j.c child = (androidx.media3.exoplayer.j.c) mediaSourceList.d.get(first);
        // getClass throws NullPointerException here when no child is registered for that key, so
        // construction fails before the child is touched.
        child.getClass();
        mediaSourceList.g.add(child);

        androidx.media3.exoplayer.j.b childInfo = mediaSourceList.f.get(child);
        if (childInfo != null) {
            childInfo.a.h(childInfo.b);
        }
        // The copied id is recorded on the child before the period is created from it at the
        // info's start position.
        child.c.add(copiedId);

        MediaPeriodImpl mediaPeriod = child.a.k(copiedId, allocator, startPositionUs);

        // Records which child produced the period, keyed by the period object itself.
        mediaSourceList.c.put(mediaPeriod, child);

        mediaSourceList.c();

        // A set duration becomes the clip end; the unset time value leaves the period unwrapped,
        // and updateClipping then has no effect on it.
        this.mediaPeriod = endPositionUs != -9223372036854775807L ? new ClippingMediaPeriod(mediaPeriod, endPositionUs) : mediaPeriod;
    }

    /**
     * Applies a new selection and returns the position reported by the period's own selectTracks.
     * The streamResetFlags parameter goes to the period as a separate array from the field of the
     * same name.
     */
    public final long selectTracks(TrackSelectorResult trackSelectorResult, long positionUs, boolean forceRecreate, boolean[] streamResetFlags) {
        for (int i = 0; i < trackSelectorResult.length; ++i) {
            // A renderer's existing stream may be kept only when recreation is not forced and the
            // new selection at that index is equivalent to the stored one. The loop writes into an
            // array sized by renderers, so the result's length must not exceed the renderer count.
            boolean mayRetain = !forceRecreate && trackSelectorResult.isEquivalent(this.trackSelectorResult, i);
            this.streamResetFlags[i] = mayRetain;
        }
        for (int i = 0; i < renderers.length; ++i) {
            // Renderers whose c is -2 get an empty slot before the period selects tracks, and if
            // enabled they end up with a placeholder EmptySampleStream afterwards.
            if (((androidx.media3.exoplayer.c) renderers[i]).c == -2) {
                sampleStreams[i] = null;
            }
        }
        // Old selections are disabled before the field is replaced and the new ones are enabled
        // after, so enable and disable calls stay paired for each selection.
        disableSelectedTracks();
        this.trackSelectorResult = trackSelectorResult;
        enableSelectedTracks();

        TrackSelection[] selections = trackSelectorResult.selections;
        long result = mediaPeriod.selectTracks(selections, this.streamResetFlags, sampleStreams, streamResetFlags, positionUs);
        for (int i = 0; i < renderers.length; ++i) {
            if (((androidx.media3.exoplayer.c) renderers[i]).c == -2 && trackSelectorResult.isRendererEnabled(i)) {
                sampleStreams[i] = new EmptySampleStream(12);
            }
        }
        hasEnabledTracks = false;
        // hasEnabledTracks ends true only when some non-null stream belongs to a renderer whose c
        // is not -2, so placeholder streams do not count. The checks require a stream only for
        // enabled renderers and no selection where the stream is null.
        for (int i = 0; i < sampleStreams.length; i++) {
            if (sampleStreams[i] != null) {
                SharedHelpers.checkArgument(trackSelectorResult.isRendererEnabled(i));
                if (((androidx.media3.exoplayer.c) renderers[i]).c != -2) {
                    hasEnabledTracks = true;
                }
            } else {
                SharedHelpers.checkArgument(trackSelectorResult.selections[i] == null);
            }
        }
        return result;

    }

    public final void disableSelectedTracks() {
        // Does nothing while another holder is linked after this one, so only a holder whose next
        // is null disables or enables its selections.
        if (next != null) {
            return;
        }
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
            TrackSelection selection = trackSelectorResult.selections[i];
            if (rendererEnabled && selection != null) {
                selection.disable();
            }
        }
    }

    public final void enableSelectedTracks() {
        if (next != null) {
            return;
        }
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
            TrackSelection selection = trackSelectorResult.selections[i];
            if (rendererEnabled && selection != null) {
                selection.enable();
            }
        }
    }

    /**
     * Before preparation the start position is returned. After it, a period with no enabled
     * tracks, or one reporting Long.MIN_VALUE, yields info.endPositionUs; otherwise the period's
     * own next load position is returned.
     */
    public final long getNextLoadPositionUs() {
        if (!prepared) {
            return info.startPositionUs;
        }
        long bufferedPositionUs =
                hasEnabledTracks ? mediaPeriod.getNextLoadPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? info.endPositionUs : bufferedPositionUs;
    }

    public final long getRendererOffset() {
        // Example: an offset of 1000000 and a start position of 250000 give 1250000.
        return positionOffset + info.startPositionUs;
    }

    /**
     * Unprepared holders are never fully buffered; prepared ones are when no track is enabled or
     * the period reports Long.MIN_VALUE as its next load position.
     */
    public final boolean isFullyBuffered() {
        return prepared
                && (!hasEnabledTracks || mediaPeriod.getNextLoadPositionUs() == Long.MIN_VALUE);
    }

    public final void release() {
        // Selections are disabled first, subject to the same next check as in
        // disableSelectedTracks.
        disableSelectedTracks();
        try {
            androidx.media3.exoplayer.j localMediaSourceList = mediaSourceList;
            TrackedPeriod trackedPeriod = mediaPeriod;
            // The clipping wrapper is unwrapped so that the source list receives the period the
            // child created in the constructor.
            if (trackedPeriod instanceof ClippingMediaPeriod) {
                localMediaSourceList.f(((ClippingMediaPeriod) trackedPeriod).mediaPeriod);
            } else {
                localMediaSourceList.f(trackedPeriod);
            }
        } catch (RuntimeException e) {
            BundleExtensions.logError(e, "MediaPeriodHolder", "Period release failed.");
        }
    }

    /**
     * Computes a selection from the current trackGroups without applying it; the stored result and
     * the streams stay unchanged until selectTracks is called.
     */
    public final TrackSelectorResult reselectTracks(float playbackSpeed, Timeline2 timeline)
            throws ExoPlaybackException {
        TrackSelectorResult trackSelectorResult = this.trackSelector.selectTracks(renderers,
                trackGroups,
                info.id,
                timeline);
        for (int i = 0; i < trackSelectorResult.length; i++) {
            if (trackSelectorResult.isRendererEnabled(i)) {
                // An enabled renderer must have a selection unless its c is -2; a disabled
                // renderer must have none.
                SharedHelpers.checkArgument(
                        trackSelectorResult.selections[i] != null
                                || ((androidx.media3.exoplayer.c) renderers[i]).c == -2);
            } else {
                SharedHelpers.checkArgument(trackSelectorResult.selections[i] == null);
            }
        }
        for (TrackSelection trackSelection : trackSelectorResult.selections) {
            if (trackSelection != null) {
                // Every non-null selection receives the given playback speed before the result is
                // returned.
                trackSelection.setPlaybackSpeed(playbackSpeed);
            }
        }
        return trackSelectorResult;
    }

    /**
     * Refreshes the clip end of a wrapped period from the current info; an unset duration becomes
     * Long.MIN_VALUE as the end.
     */
    public final void updateClipping() {
        TrackedPeriod trackedPeriod = mediaPeriod;
        if (trackedPeriod instanceof ClippingMediaPeriod) {
            long endUs = info.durationUs;
            if (endUs == -9223372036854775807L) {
                endUs = Long.MIN_VALUE;
            }
            ((ClippingMediaPeriod) trackedPeriod).endUs = endUs;
        }
    }
}
