/*
 * Passes selection updates and stylus handwriting starts for one view to an InputMethodManager
 * that ActionRunner3(7, this) produces lazily on first use.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyThreadSafetyMode;

public final class InputMethodSelectionUpdater implements InputMethodController {
    public final View view;
    public final LazyValue inputMethodManager$delegate;

    public InputMethodSelectionUpdater(View view0) {
        this.view = view0;
        // NONE mode takes no lock, so concurrent first calls to getInputMethodManager are not
        // guarded.
        LazyThreadSafetyMode lazyThreadSafetyMode0 = LazyThreadSafetyMode.NONE;
        this.inputMethodManager$delegate = kotlin.b.a(lazyThreadSafetyMode0, new ActionRunner3(7, this));
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager)this.inputMethodManager$delegate.getValue();
    }

    @Override
    public final void startStylusHandwriting() {
        // Below API 34 the request is dropped with no error.
        if(Build.VERSION.SDK_INT >= 34) {
            StylusHelper.startStylus(this.getInputMethodManager(), this.view);
        }
    }

    public final void updateSelection(int v, int v1, int v2, int v3) {
        this.getInputMethodManager().updateSelection(this.view, v, v1, v2, v3);
    }
}
