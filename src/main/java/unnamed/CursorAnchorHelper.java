/*
 * For each text line that the rectangle's vertical span touches, adds that line's bounds to a
 * CursorAnchorInfo builder, using the payload's left and right edges and the layout's top and
 * bottom. An empty rectangle adds nothing.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.ranges.RangesKt;

public final class CursorAnchorHelper {
    public static final void addVisibleLines(CursorAnchorInfo.Builder builder, EventPayload eventPayload, Rect2 rect2) {
        if (!rect2.isEmpty()) {
            ParagraphLayout layout = eventPayload.multiParagraph;
            // Last valid line index, clamped to 0 so that an empty layout still gives a valid
            // clamp range.
            int i = layout.lineCount - 1;
            if (i < 0) {
                i = 0;
            }
            int startLine = RangesKt.coerceIn(layout.lineForOffsetY(rect2.top), 0, i);
            int endLine = RangesKt.coerceIn(layout.lineForOffsetY(rect2.bottom), 0, i);
            if (startLine <= endLine) {
                while (true) {
                    builder.addVisibleLineBounds(eventPayload.lineLeft(startLine), layout.lineTop(startLine), eventPayload.lineRight(startLine), layout.lineBottom(startLine));
                    if (startLine != endLine) {
                        startLine++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
