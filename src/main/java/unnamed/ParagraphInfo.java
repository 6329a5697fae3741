/*
 * Records where one paragraph sits inside a larger text: its character range, its line range and
 * its vertical span from top to bottom. Its methods translate between the whole text's coordinates
 * and the paragraph's own: rectangles move by top, packed ranges move by startIndex, and offsets
 * are mapped relative to startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Rect2 translateTop(Rect2 rect2) {
        // Packs the offset as x in the high 32 bits and y in the low 32, giving (0, top): a
        // rectangle at y 10 in a paragraph with top 40 ends up at y 50.
        long l = (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
        return rect2.translateByOffset(l);
    }

    /**
     * l holds the start in its high 32 bits and the end in its low 32; both are moved by
     * startIndex, so range 2..5 with startIndex 10 becomes 12..15. When bl is true and l equals
     * TextRange.b, that value is returned unshifted.
     */
    public final long shiftRange(long l, boolean bl) {
        if (bl) {
            long zero = TextRange.b;
            if (TextRange.b(l, zero)) {
                return zero;
            }
        }
        int marker = TextRange.c;
        int start = this.startIndex;
        return TextRangeFactory.create((int) (l >> 32) + start, (int) (l & 0xFFFFFFFFL) + start);
    }

    public final Rect2 translateNegativeTop(Rect2 rect2) {
        // Inverse of translateTop: moves the rectangle up by top, turning whole-text y 50 back
        // into 10 when top is 40.
        float negativeTop = -this.top;
        long l = (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(negativeTop) & 0xFFFFFFFFL;
        return rect2.translateByOffset(l);
    }

    public final int coerceWithinParagraph(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Subtracts startIndex from the result of d.c on n and the paragraph's bounds, giving an
        // offset counted from the paragraph's start.
        return kotlin.ranges.d.c(n, start, end) - start;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo) object;
                // The paragraph is compared by reference, while hashCode uses its hashCode.
                if (this.paragraph != other.paragraph) {
                    return false;
                }
                if (this.startIndex == other.startIndex && this.endIndex == other.endIndex && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCodes.combine(this.top, StringUtils2.combine(this.endLineIndex, StringUtils2.combine(this.startLineIndex, StringUtils2.combine(this.endIndex, StringUtils2.combine(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ParagraphInfo(paragraph=");
        stringBuilder.append(this.paragraph);
        stringBuilder.append(", startIndex=");
        stringBuilder.append(this.startIndex);
        stringBuilder.append(", endIndex=");
        stringBuilder.append(this.endIndex);
        stringBuilder.append(", startLineIndex=");
        stringBuilder.append(this.startLineIndex);
        stringBuilder.append(", endLineIndex=");
        stringBuilder.append(this.endLineIndex);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", bottom=");
        return FloatToStringHelpers.finishWithFloat(stringBuilder, this.bottom, ')');
    }
}
