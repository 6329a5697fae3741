/*
 * Listens for global focus changes in a view tree and records the simple class name of the newly
 * focused view in a shared static field.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusTracker implements ViewTreeObserver.OnGlobalFocusChangeListener {
    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        String className;
        // When no view gains focus, the recorded name is cleared to null.
        if (newFocus == null) {
            className = null;
        } else {
            className = newFocus.getClass().getSimpleName();
        }
        ActivityFocusTracker.lastFocusedName = className;
    }
}
