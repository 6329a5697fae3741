/*
 * Immutable record of one media chunk: its chunk and track types, track format, selection reason
 * and data, and start and end times.
 */
package unnamed;

public final class ChunkInfo {
    public final int chunkType;
    public final Object selectionData;
    public final int selectionReason;
    public final long startTimeUs;
    public final long endTimeUs;
    public final androidx.media3.common.a trackFormat;
    public final int trackType;

    /**
     * The arguments come in a different order from the fields, with track type second and the two
     * times last, so callers must match this order.
     */
    public ChunkInfo(int chunkType, int trackType, androidx.media3.common.a trackFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        this.chunkType = chunkType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
