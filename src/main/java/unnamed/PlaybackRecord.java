/*
 * Immutable value holding two identifiers with their indices, a playback format, two long
 * positions, and an outer and an inner index. equals and hashCode cover the same nine fields, so
 * equal records always produce equal hashes and can serve as hash keys. The static block runs once
 * on class load and calls BuilderHelper.defineIndices with 0 to 4 and FieldKeys.defineKey with 5
 * and 6.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackRecord {
    public final Object primaryId;
    public final int primaryIndex;
    public final PlaybackFormat format;
    public final Object secondaryId;
    public final int secondaryIndex;
    public final long primaryPosition;
    public final long secondaryPosition;
    public final int outerIndex;
    public final int innerIndex;

    static {
        BuilderHelper.defineIndices(0, 1, 2, 3, 4);
        FieldKeys.defineKey(5);
        FieldKeys.defineKey(6);
    }

    public PlaybackRecord(Object primaryId, int primaryIndex, PlaybackFormat format, Object secondaryId, int secondaryIndex, long primaryPosition, long secondaryPosition, int outerIndex, int innerIndex) {
        this.primaryId = primaryId;
        this.primaryIndex = primaryIndex;
        this.format = format;
        this.secondaryId = secondaryId;
        this.secondaryIndex = secondaryIndex;
        this.primaryPosition = primaryPosition;
        this.secondaryPosition = secondaryPosition;
        this.outerIndex = outerIndex;
        this.innerIndex = innerIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so null or an object of any other class gives false.
        if (obj == null || PlaybackRecord.class != obj.getClass()) {
            return false;
        }
        PlaybackRecord playbackRecord = (PlaybackRecord) obj;
        // Primitive fields are compared first because those checks are cheap. Objects.equals
        // allows format and both ids to be null, and two nulls count as equal.
        if (this.primaryIndex == playbackRecord.primaryIndex && this.secondaryIndex == playbackRecord.secondaryIndex && this.primaryPosition == playbackRecord.primaryPosition && this.secondaryPosition == playbackRecord.secondaryPosition && this.outerIndex == playbackRecord.outerIndex && this.innerIndex == playbackRecord.innerIndex && Objects.equals(this.format, playbackRecord.format) && Objects.equals(this.primaryId, playbackRecord.primaryId) && Objects.equals(this.secondaryId, playbackRecord.secondaryId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes all nine fields in declaration order. Any field added to equals must
        // also be added here to keep the two consistent.
        return Objects.hash(new Object[]{this.primaryId, Integer.valueOf(this.primaryIndex), this.format, this.secondaryId, Integer.valueOf(this.secondaryIndex), Long.valueOf(this.primaryPosition), Long.valueOf(this.secondaryPosition), Integer.valueOf(this.outerIndex), Integer.valueOf(this.innerIndex)});
    }
}
