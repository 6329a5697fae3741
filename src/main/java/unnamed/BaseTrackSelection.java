/*
 * Abstract selection of some tracks from one indexed group. The constructor copies the chosen
 * formats, sorts them with FormatComparator, then looks up each sorted format's position in the
 * group, so index i in formats, rankIndices and blacklistUntil always refers to the same track.
 * Exclusion is tracked per sorted position as an expiry time on the SystemClock.elapsedRealtime
 * clock in milliseconds. Subclasses supply getCurrentSelection, which getSelectedIndex maps back
 * to a group index. Equality and hashing depend only on the group and rankIndices.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements SelectedTracks {
    public final androidx.media3.common.a[] formats;
    /**
     * Zero means not yet computed; a hash that really comes out as 0 is recomputed on every call.
     */
    public int hashCodeCache;
    public final int length;
    /**
     * Elapsed-realtime millisecond expiry per sorted position; it starts at 0, so no track is
     * excluded until blacklist is called.
     */
    public final long[] blacklistUntil;
    public final int[] rankIndices;
    public final IndexedContainer trackGroup;

    @Override
    public void enable() {
    }

    @Override
    public void onPlaybackSpeed(float f) {
    }

    @Override
    public final IndexedContainer getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final androidx.media3.common.a getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return this.rankIndices[i];
    }

    @Override
    public int getPreferredQueueSize(List queue, long playbackPositionUs) {
        return queue.size();
    }

    @Override
    public void disable() {
    }

    @Override
    public final int length() {
        return this.rankIndices.length;
    }

    public BaseTrackSelection(IndexedContainer group, int[] tracks) {
        // At least one track is required, and every entry must be a valid index into
        // group.formats.
        SharedHelpers.checkState(tracks.length > 0);
        group.getClass();
        this.trackGroup = group;
        this.length = tracks.length;
        this.formats = new androidx.media3.common.a[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = group.formats[tracks[i]];
        }
        // Sorting throws away the caller's order of tracks; every later index refers to this
        // sorted order.
        Arrays.sort(this.formats, new FormatComparator());
        this.rankIndices = new int[this.length];
        for (int i2 = 0; i2 < this.length; i2++) {
            this.rankIndices[i2] = group.indexOf(this.formats[i2]);
        }
        this.blacklistUntil = new long[this.length];
    }

    @Override
    public final boolean blacklist(long timestampMillis, int lastResortIndex) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        boolean zIsBlacklisted = isBlacklisted(jElapsedRealtime, lastResortIndex);
        for (int i = 0; i < this.length && !zIsBlacklisted; i++) {
            zIsBlacklisted = (i == lastResortIndex || isBlacklisted(jElapsedRealtime, i)) ? false : true;
        }
        if (!zIsBlacklisted) {
            return false;
        }
        long[] jArr = this.blacklistUntil;
        long j = jArr[lastResortIndex];
        int i2 = TimeUtil.apiLevel;
        long j2 = jElapsedRealtime + timestampMillis;
        // Saturate at Long.MAX_VALUE when the addition overflows.
        if (((j2 ^ jElapsedRealtime) & (timestampMillis ^ j2)) < 0) {
            j2 = Long.MAX_VALUE;
        }
        // Taking the maximum means an exclusion is only ever extended, never shortened by a
        // shorter duration.
        jArr[lastResortIndex] = Math.max(j, j2);
        return true;
    }

    @Override
    public final boolean isBlacklisted(long retryAfterMs, int resourceDesc) {
        // The first argument is the current elapsed time and the second is the sorted position; an
        // exclusion ends once that time reaches the stored expiry.
        return this.blacklistUntil[resourceDesc] > retryAfterMs;
    }

    @Override
    public final int indexOf(int groupIndex) {
        // Linear scan over sorted positions; returns -1 when the group index is not part of this
        // selection.
        for (int i = 0; i < this.length; i++) {
            if (this.rankIndices[i] == groupIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getSelectedIndex() {
        // getCurrentSelection is a sorted position supplied by the subclass; it is translated here
        // to the track's index in the group.
        return this.rankIndices[getCurrentSelection()];
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.rankIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCodeCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so two different subclasses with equal tracks are never
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.rankIndices, baseTrackSelection.rankIndices);
    }
}
