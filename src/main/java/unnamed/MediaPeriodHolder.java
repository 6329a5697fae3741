/*
 * Holds a window index and the sequence number from an optional period id (or -1), keeping the id
 * itself only for ad periods. updatePeriodIndex re-derives the window index against a new timeline
 * and returns false when none is found or a kept ad period's uid is gone. shouldReplace compares a
 * playback info's period id with the stored one by sequence number, period position and ad group
 * and index.
 */
package unnamed;

import com.google.android.gms.internal.ads.f1;
import com.google.android.gms.internal.ads.g1;

public final class MediaPeriodHolder {
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
    public long lastSeekPosition;
    public final TimelineHolder timeline;
    public final String uid;
    public boolean hasPrepared;
    public boolean hasStarted;

    public MediaPeriodHolder(TimelineHolder timeline, String uid, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.uid = uid;
        this.windowIndex = windowIndex;
        // -1 marks a holder built without a period id; shouldReplace then returns false for any
        // playback info that has one.
        this.lastSeekPosition = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        // Only an ad period id is kept. For content periods mediaPeriodId stays null, and
        // shouldReplace then decides by sequence number alone.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public final boolean updatePeriodIndex(g1 oldTimeline, g1 newTimeline) {
        int index = windowIndex;
        int i = -1;
        // An index below oldTimeline.a() fills the holder's window from the old timeline. Each
        // oldTimeline.f(j) for j from window.k to window.l is looked up with newTimeline.e, and
        // the first hit that is not -1 gives the index via d(...).c. A larger index is kept only
        // if it is below newTimeline.a().
        if (index < oldTimeline.a()) {
            f1 window = timeline.window;
            oldTimeline.b(index, window, 0L);
            for (int j = window.k; j <= window.l; j++) {
                int indexOfPeriod = newTimeline.e(oldTimeline.f(j));
                if (indexOfPeriod != -1) {
                    i = newTimeline.d(indexOfPeriod, timeline.period, false).c;
                    break;
                }
            }
        } else if (index < newTimeline.a()) {
            i = index;
        }
        // The field is overwritten even when the result is -1.
        windowIndex = i;
        if (i == -1) {
            return false;
        }
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        // A kept ad period whose uid newTimeline.e reports as -1 also gives false.
        if (mediaPeriodId != null && newTimeline.e(mediaPeriodId.periodUid) == -1) {
            return false;
        }
        return true;
    }

    public final boolean shouldReplace(PlaybackInfo playbackInfo) {
        // Without a period id only the window index matters: replace when it differs.
        if (playbackInfo.mediaPeriodId == null) {
            return windowIndex != playbackInfo.windowIndex;
        } else if (lastSeekPosition == -1L) {
            return false;
        } else {
            MediaPeriodId mediaPeriodId = playbackInfo.mediaPeriodId;
            long j = mediaPeriodId.windowSequenceNumber;
            long j2 = lastSeekPosition;
            // A sequence number above lastSeekPosition always replaces. An equal or lower one
            // replaces only against a kept ad period, and only if it is not before it.
            if (j <= j2) {
                MediaPeriodId mediaPeriodId2 = this.mediaPeriodId;
                if (mediaPeriodId2 == null) {
                    return false;
                }
                g1 currentTimeline = playbackInfo.timeline;
                int periodIndex = currentTimeline.e(mediaPeriodId.periodUid);
                int otherPeriodIndex = currentTimeline.e(mediaPeriodId2.periodUid);
                long j3 = mediaPeriodId2.windowSequenceNumber;
                int i = mediaPeriodId2.adGroupIndex;
                // An earlier sequence number or earlier period than the kept ad period keeps the
                // holder.
                if (j < j3 || periodIndex < otherPeriodIndex) {
                    return false;
                }
                // In the same period, an ad replaces only from a later group, or from the same
                // group at a higher index. Example: kept group 1 index 2; incoming group 1 index 3
                // replaces, index 2 does not. Content replaces unless its next ad group is set and
                // not after the kept group.
                if (periodIndex <= otherPeriodIndex) {
                    if (mediaPeriodId.isAd()) {
                        int i2 = mediaPeriodId.adGroupIndex;
                        int i3 = mediaPeriodId.adIndexInAdGroup;
                        if (i2 <= i && (i2 != i || i3 <= mediaPeriodId2.adIndexInAdGroup)) {
                            return false;
                        }
                    } else {
                        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
                        if (nextAdGroupIndex != -1 && nextAdGroupIndex <= i) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
    }
}
