/*
 * Holds one ID3 chapter frame, tagged "CHAP", with its element id, start and end times, start and
 * end byte offsets and nested sub-frames, and gives it value equality.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public final String elementId;
    public final int endTime;
    public final long endOffset;
    public final int startTime;
    public final long startOffset;
    public final Id3Frame[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && ChapterFrame.class == other.getClass()) {
                ChapterFrame chapterFrame = (ChapterFrame) other;
                // Sub-frame arrays are compared element by element with Arrays.equals. elementId
                // must be non-null here and in hashCode.
                if (this.startTime != chapterFrame.startTime || this.endTime != chapterFrame.endTime || this.startOffset != chapterFrame.startOffset || this.endOffset != chapterFrame.endOffset || !this.elementId.equals(chapterFrame.elementId) || !Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes startTime, endTime, the low 32 bits of each offset and elementId using factor 31.
        // Sub-frames are left out, so frames that are equal still hash alike. For startTime 0 and
        // endTime 1000 the first step gives 527 * 31 + 1000 = 17337.
        int hash = this.endTime + ((this.startTime + 527) * 31);
        long start = this.startOffset;
        int hash2 = (hash * 31) + ((int) start);
        long end = this.endOffset;
        return this.elementId.hashCode() + (((hash2 * 31) + ((int) end)) * 31);
    }
}
