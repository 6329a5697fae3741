/*
 * Holds an ID3 CTOC table-of-contents frame: its element id, the ordered and top-level flags, the
 * child element ids and nested sub-frames. Equality compares every field, and the two arrays are
 * compared element by element.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel,
                    String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }

        ChapterTocFrame other = (ChapterTocFrame) obj;
        return this.isOrdered == other.isOrdered && this.isTopLevel == other.isTopLevel
                && this.elementId.equals(other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds)
                && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        // The hash uses only the two flags and elementId, so frames that are equal always hash
        // alike even though the arrays are left out. For isOrdered true and isTopLevel false:
        // 31*(1+527)+0 = 16368, then 31*16368 plus elementId's hash. A null elementId throws here
        // and in equals.
        int result = (this.isOrdered ? 1 : 0);
        result = 31 * (result + 527) + (this.isTopLevel ? 1 : 0);
        return 31 * result + elementId.hashCode();
    }
}
