/*
 * Focus listener that copies the new focus state into the delegate's field l and calls p().
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ExposedDropdownMenuEndIconDelegate delegate;

    public FocusChangeListener(ExposedDropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ExposedDropdownMenuEndIconDelegate exposedDropdownMenuEndIconDelegate = this.delegate;
        exposedDropdownMenuEndIconDelegate.l = hasFocus;
        exposedDropdownMenuEndIconDelegate.p();
        // On gaining focus nothing else happens; on losing it, s(false) is called and m is
        // cleared, in that order.
        if (hasFocus) {
            return;
        }
        exposedDropdownMenuEndIconDelegate.s(false);
        exposedDropdownMenuEndIconDelegate.m = false;
    }
}
