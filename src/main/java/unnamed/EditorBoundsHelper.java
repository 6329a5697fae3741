/*
 * Reports the same window-space rectangle as both the editor bounds and the handwriting bounds of
 * a CursorAnchorInfo being built.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsHelper {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2 layoutBoundsInWindow) {
        EditorBoundsInfo.Builder handwritingBounds = EditorBounds.newBuilder();
        // The rect is converted twice, once for each setter, so neither bound shares an object
        // with the other.
        handwritingBounds.setEditorBounds(RectConverter.toPlatformRect(layoutBoundsInWindow));
        handwritingBounds.setHandwritingBounds(RectConverter.toPlatformRect(layoutBoundsInWindow));
        builder.setEditorBoundsInfo(handwritingBounds.build());
    }
}
