/*
 * Starts stylus handwriting on the given view through the input method manager.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHelper {
    public static void startStylus(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
