/*
 * Immutable value holding one presentation timestamp in microseconds; equality, hashing and the
 * string form all derive from that field alone.
 */
package unnamed;

/**
 * Metadata used for thumbnails.
 */
public final class ThumbnailMetadata implements MetadataItem {
    public final long presentationTimeUs;

    /**
     * Creates thumbnail metadata
     *
     * @param presentationTimeUs The presentation time of the thumbnail in microseconds
     */
    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof; because the class is final, this accepts exactly
        // ThumbnailMetadata instances.
        if (o == null || getClass() != o.getClass()) return false;

        ThumbnailMetadata that = (ThumbnailMetadata) o;

        return presentationTimeUs == that.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Example: a timestamp of 5 gives 31 * 17 + 5 = 532.
        result = 31 * result + Long.hashCode(presentationTimeUs);
        return result;
    }

    @Override
    public String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
    }
}
