/*
 * Records a dismissal on the end-icon delegate when the auto-complete popup closes, and marks the
 * dropdown as not open.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuEndIconDelegate delegate;

    public AutoCompleteDismissListener(final ExposedDropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownMenuEndIconDelegate target = this.delegate;
        target.touchHandled = true;
        // The flag and timestamp are set before setDropdownOpen(false) runs.
        target.lastTouchTime = System.currentTimeMillis();
        target.setDropdownOpen(false);
    }
}
