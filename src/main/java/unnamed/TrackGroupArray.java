/*
 * Immutable list of track groups with value equality and a lazily cached hash; EMPTY holds no
 * groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final ImmutableList<IndexedContainer> trackGroups;
    public int hashCache;

    static {
        TimeUtil.keyFor(0);
    }

    public TrackGroupArray(IndexedContainer... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;

        int i;
        // Every pair is compared, quadratic in size; a duplicate is only logged and construction
        // carries on.
        for(i = 0; i < this.trackGroups.size(); ++i) {
            for(int j = i + 1; j < this.trackGroups.size(); ++j) {
                if(this.trackGroups.get(i).equals(this.trackGroups.get(j))) {
                    BundleExtensions.logError(new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."), "TrackGroupArray", "");
                }
            }
        }

    }

    public final IndexedContainer getTrackGroup(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < length.
        return this.trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            if(obj != null) {
                Class otherClass = obj.getClass();
                Class ownClass = TrackGroupArray.class;
                // Requires the exact class, then equal length and equal groups in the same order.
                if(ownClass == otherClass) {
                    TrackGroupArray other = (TrackGroupArray)obj;
                    if(this.length == other.length && this.trackGroups.equals(other.trackGroups)) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // 0 marks an empty cache, so a list whose hash is 0 is rehashed on every call.
        if(this.hashCache == 0) {
            this.hashCache = this.trackGroups.hashCode();
        }

        return this.hashCache;
    }
}
