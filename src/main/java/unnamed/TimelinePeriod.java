/*
 * Mutable record of one period: id, uid, owning window index, duration, placeholder flag and ad
 * playback state. set overwrites all six fields and resets the ad state to NONE, while
 * getAdDurationUs and checkAdGroup look up ad groups in that state. equals and hashCode both use
 * the same six fields, so equal periods hash alike.
 */
package unnamed;

import java.util.Objects;

public final class TimelinePeriod {
    static {
        String deviceInfo = MediaUtil.DEVICE_INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /** The identifier for the period. */
    public Object id;

    /** A unique identifier for the period. */
    public Object uid;

    /** The index of the window to which this period belongs. */
    public int windowIndex;

    /** The duration of this period. */
    public long durationUs;

    /** The state of the period's ads. */
    public AdPlaybackState adPlaybackState;

    /** Whether this period contains placeholder content. */
    public boolean isPlaceholder;

    /**
     * Starting from NONE keeps adPlaybackState non-null, which hashCode needs.
     */
    public TimelinePeriod() {
        adPlaybackState = AdPlaybackState.NONE;
    }

    public final void set(
            int windowIndex,
            long durationUs,
            Object id,
            Object uid,
            boolean isPlaceholder) {
        AdPlaybackState none = AdPlaybackState.NONE;
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        // Any earlier ad state is replaced by NONE on every call, whatever it was.
        this.adPlaybackState = none;
        this.isPlaceholder = isPlaceholder;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // A group count of -1 returns the fixed sentinel instead of indexing; otherwise an index
        // outside durationsUs throws ArrayIndexOutOfBoundsException.
        return adGroup.count != -1
                ? adGroup.durationsUs[adIndexInAdGroup]
                : -9223372036854775807L;
    }

    public final void checkAdGroup(int adGroupIndex) {
        // The getClass call only forces a NullPointerException when the group lookup returns null;
        // it has no other effect.
        adPlaybackState.getAdGroup(adGroupIndex).getClass();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass or another type never equals a TimelinePeriod.
        if (o == null || TimelinePeriod.class != o.getClass()) return false;

        TimelinePeriod other = (TimelinePeriod) o;
        return Objects.equals(id, other.id)
                && Objects.equals(uid, other.uid)
                && windowIndex == other.windowIndex
                && durationUs == other.durationUs
                && isPlaceholder == other.isPlaceholder
                && Objects.equals(adPlaybackState, other.adPlaybackState);
    }

    @Override
    public final int hashCode() {
        int idHash = (id == null) ? 0 : id.hashCode();
        int uidHash = (uid == null) ? 0 : uid.hashCode();
        // 217 is 7 times 31, and each later field is folded in by multiplying by 31; arithmetic
        // wraps silently on int overflow.
        int result = idHash + 217;
        result = (result * 31 + uidHash) * 31 + windowIndex;
        // The XOR of the high and low halves folds the long duration into an int; 961 is 31
        // squared, so the duration term is multiplied twice before isPlaceholder is added.
        result = (result * 31 + ((int) (durationUs ^ (durationUs >>> 32)))) * 961 + (isPlaceholder ? 1 : 0);
        // Calls hashCode on adPlaybackState directly, so it relies on that public field staying
        // non-null.
        return adPlaybackState.hashCode() + result * 31;
    }
}
