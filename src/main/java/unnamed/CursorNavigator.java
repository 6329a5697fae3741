/*
 * Moves a packed text selection through a laid-out string one step at a time and looks up word and
 * line positions for it. Offsets are kept in original text and converted through offsetMapping
 * whenever layout is queried. Horizontal moves clear the shared goalXPosition, while
 * getVerticalOffset fills it on first use so repeated vertical moves keep one x. Without a layout,
 * direction counts as left-to-right and the line and word lookups return null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.input.OffsetMapping;

public abstract class CursorNavigator<T extends CursorNavigator<T>> {
    /**
     * Shared holder for the x to keep across vertical moves; null means it has not been taken yet.
     */
    public final FloatHolder goalXPosition;
    public final OffsetMapping offsetMapping;
    public final EventPayload layout;
    /**
     * The constructor assigns the same object as text, so both fields name one string.
     */
    public final AnnotatedString transformedText;
    public final AnnotatedString text;
    /**
     * Anchor read by extendSelectionToInitial, whose high 32 bits supply the new range start.
     */
    public final long initialSelection;
    /**
     * Packed range from LayoutUtils.packRange; its low 32 bits are read as the cursor offset.
     */
    public long selection;

    public CursorNavigator(AnnotatedString text, long initialSelection, EventPayload layout, OffsetMapping offsetMapping, FloatHolder goalXPosition) {
        this.text = text;
        this.initialSelection = initialSelection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.goalXPosition = goalXPosition;
        this.selection = initialSelection;
        this.transformedText = text;
    }

    public final int getOffset() {
        // Only the low half of selection is used, mapped into transformed offsets for layout
        // queries.
        return this.offsetMapping.originalToTransformed((int) (this.selection & 0xffffffffL));
    }

    public final int getVerticalOffset(EventPayload eventPayload, int lineDelta) {
        // Returns an original-text offset lineDelta lines away, except for the clamps below, which
        // return 0 or the text length directly.
        int offset = getOffset();
        FloatHolder floatHolder = this.goalXPosition;
        Number number = floatHolder.value;
        // The first vertical move stores the cursor's left edge; later ones reuse it until a
        // horizontal move clears it.
        if (number == null) {
            number = Float.valueOf(eventPayload.getCursorRect(offset).left);
            floatHolder.value = number;
        }
        LineLayout lines = eventPayload.lineLayout;
        int line = lines.getLineForOffset(offset) + lineDelta;
        if (line < 0) {
            return 0;
        }
        if (line >= lines.lineCount) {
            return this.transformedText.text.length();
        }
        // The lookup point is taken one unit above the bottom of the target line.
        float y = lines.getLineBottom(line) - 1.0f;
        float floatValue = number.floatValue();
        // The position is packed with x in the high and y in the low 32 bits.
        long x = Float.floatToRawIntBits(number.floatValue());
        // Left-to-right, an x at or past the line's right edge takes getLineEnd(line, true);
        // right-to-left, an x at or before the left edge does. Otherwise the offset at (x, y) is
        // looked up and mapped back to original text.
        return ((!isLtrAtCursor() || floatValue < eventPayload.getLineRight(line)) && (isLtrAtCursor() || floatValue > eventPayload.getLineLeft(line))) ? this.offsetMapping.transformedToOriginal(lines.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xffffffffL | x << 32)) : lines.getLineEnd(line, true);
    }

    public final boolean isLtrAtCursor() {
        EventPayload eventPayload = this.layout;
        // Without a layout the direction stays null, which is not Rtl, so the result is true.
        ResolvedTextDirection direction = eventPayload != null ? eventPayload.getParagraphDirection(getOffset()) : null;
        return direction != ResolvedTextDirection.Rtl;
    }

    public final void setSelection(int start, int end) {
        this.selection = LayoutUtils.packRange(start, end);
    }

    /**
     * Example: an initialSelection with 3 in its high half and a selection with 7 in its low half
     * give packRange(3, 7); empty text leaves selection unchanged.
     */
    public final void extendSelectionToInitial() {
        if (this.transformedText.text.length() > 0) {
            this.selection = LayoutUtils.packRange((int) (this.initialSelection >> 32), (int) (this.selection & 0xffffffffL));
        }
    }

    public final void moveLeft() {
        FloatHolder floatHolder = this.goalXPosition;
        floatHolder.value = null;
        AnnotatedString transformedText = this.transformedText;
        // Left-to-right, this steps to the previous grapheme boundary through
        // moveToPreviousWordBoundary; right-to-left, it steps to the next one. A boundary of -1
        // leaves the selection as it is, and any move collapses it to one offset.
        if (transformedText.text.length() > 0) {
            if (isLtrAtCursor()) {
                moveToPreviousWordBoundary();
                return;
            }
            floatHolder.value = null;
            if (transformedText.text.length() > 0) {
                String str = transformedText.text;
                int nextGraphemeBoundary = ComposeSemanticsHelpers.nextGraphemeBoundary((int) (this.selection & 0xffffffffL), str);
                if (nextGraphemeBoundary != -1) {
                    setSelection(nextGraphemeBoundary, nextGraphemeBoundary);
                }
            }
        }
    }

    public final void moveToLineStart() {
        this.goalXPosition.value = null;
        if (this.transformedText.text.length() > 0) {
            // getLineStartOffset returns the mapped getLineEnd of the line holding the selection's
            // max; null, when there is no layout, means no move.
            Integer lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveToLineEnd() {
        this.goalXPosition.value = null;
        if (this.transformedText.text.length() > 0) {
            // getLineEndOffset returns the mapped start of the line holding the selection's min;
            // null means no move.
            Integer lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveLeftByWord() {
        int indexOfLineEnd;
        this.goalXPosition.value = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }
        // Example: with min 10, if indexOfLineEnd returns 10 the search repeats from 9; a result
        // of 0 is kept as is.
        indexOfLineEnd = ComposeUtilsKt.indexOfLineEnd(TextRange.min(this.selection), this.transformedText.text);
        if (indexOfLineEnd == TextRange.min(this.selection)) {
            if (!(indexOfLineEnd == 0)) {
                indexOfLineEnd = ComposeUtilsKt.indexOfLineEnd(indexOfLineEnd - 1, this.transformedText.text);
            }
        }
        setSelection(indexOfLineEnd, indexOfLineEnd);
    }

    public final void moveLeftByLine() {
        int indexOfLineStart;
        this.goalXPosition.value = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }
        // Mirror of moveLeftByWord from the max: a result equal to max is retried from max + 1
        // unless max is already the text length.
        indexOfLineStart = ComposeUtilsKt.indexOfLineStart(TextRange.max(this.selection), this.transformedText.text);
        if (indexOfLineStart == TextRange.max(this.selection)) {
            if (!(indexOfLineStart == this.transformedText.text.length())) {
                indexOfLineStart = ComposeUtilsKt.indexOfLineStart(indexOfLineStart + 1, this.transformedText.text);
            }
        }
        setSelection(indexOfLineStart, indexOfLineStart);
    }

    public final void moveRightByWord() {
        FloatHolder floatHolder = this.goalXPosition;
        floatHolder.value = null;
        AnnotatedString transformedText = this.transformedText;
        if (transformedText.text.length() > 0) {
            // Mirror of moveLeft: left-to-right steps to the next grapheme boundary, right-to-left
            // to the previous one.
            if (isLtrAtCursor()) {
                floatHolder.value = null;
                if (transformedText.text.length() > 0) {
                    String str = transformedText.text;
                    int nextGraphemeBoundary = ComposeSemanticsHelpers.nextGraphemeBoundary((int) (this.selection & 0xffffffffL), str);
                    if (nextGraphemeBoundary != -1) {
                        setSelection(nextGraphemeBoundary, nextGraphemeBoundary);
                        return;
                    }
                }
            } else {
                moveToPreviousWordBoundary();
            }
        }
    }

    public final void moveToPreviousWordBoundary() {
        this.goalXPosition.value = null;
        if (this.transformedText.text.length() > 0) {
            String str = this.transformedText.text;
            // A result of -1 from previousGraphemeBoundary leaves the selection unchanged.
            int previousGraphemeBoundary = ComposeSemanticsHelpers.previousGraphemeBoundary((int) (this.selection & 0xffffffffL), str);
            if (previousGraphemeBoundary != -1) {
                setSelection(previousGraphemeBoundary, previousGraphemeBoundary);
            }
        }
    }

    public final Integer getLineStartOffset() {
        EventPayload eventPayload = this.layout;
        if (eventPayload != null) {
            LineLayout lines = eventPayload.lineLayout;
            // Maps the max into transformed offsets, finds its line, takes getLineEnd with true,
            // and maps that back to original text.
            return Integer.valueOf(this.offsetMapping.transformedToOriginal(lines.getLineEnd(lines.getLineForOffset(this.offsetMapping.originalToTransformed(TextRange.max(this.selection))), true)));
        }
        return null;
    }

    public final Integer getLineEndOffset() {
        EventPayload eventPayload = this.layout;
        if (eventPayload != null) {
            // Follows the same path as getLineStartOffset, but from the min and with getLineStart.
            return Integer.valueOf(this.offsetMapping.transformedToOriginal(eventPayload.getLineStart(eventPayload.lineLayout.getLineForOffset(this.offsetMapping.originalToTransformed(TextRange.min(this.selection))))));
        }
        return null;
    }

    public final Integer getNextWordEnd() {
        EventPayload eventPayload = this.layout;
        if (eventPayload != null) {
            int offset = getOffset();
            // Scans forward until a word boundary ends past offset; the query index is clamped to
            // the last character, so near the text end the same boundary repeats while offset
            // advances.
            while (offset < this.text.text.length()) {
                int length = this.transformedText.text.length() - 1;
                if (offset <= length) {
                    length = offset;
                }
                // The low 32 bits of the word boundary hold its end.
                int end = (int) (eventPayload.getWordBoundary(length) & 0xffffffffL);
                // Example: at offset 4, a boundary ending at 4 moves the scan to 5; one ending at
                // 9 returns 9 mapped back.
                if (end <= offset) {
                    offset++;
                } else {
                    return Integer.valueOf(this.offsetMapping.transformedToOriginal(end));
                }
            }
            // No boundary ends after the cursor, so the end of the text is returned.
            return Integer.valueOf(this.text.text.length());
        }
        return null;
    }

    public final Integer getPreviousWordStart() {
        EventPayload eventPayload = this.layout;
        if (eventPayload != null) {
            int offset = getOffset();
            // Mirror of getNextWordEnd: steps back until a boundary starts before offset, and
            // returns 0 if none does.
            while (offset > 0) {
                int length = this.transformedText.text.length() - 1;
                if (offset <= length) {
                    length = offset;
                }
                // The high 32 bits of the word boundary hold its start.
                int start = (int) (eventPayload.getWordBoundary(length) >> 32);
                if (start >= offset) {
                    offset--;
                } else {
                    return Integer.valueOf(this.offsetMapping.transformedToOriginal(start));
                }
            }
            return Integer.valueOf(0);
        }
        return null;
    }
}
