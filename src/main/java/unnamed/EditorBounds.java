/*
 * Returns a fresh Android EditorBoundsInfo.Builder on each call.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBounds {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
