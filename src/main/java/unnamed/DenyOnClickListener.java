/*
 * A dialog button listener that, on every click, reports the failure "Operation denied by user."
 * to its CalendarEventDetails owner. It ignores which dialog and button were clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DenyOnClickListener implements DialogInterface.OnClickListener {
    public final CalendarEventDetails owner;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        this.owner.reportFailure("Operation denied by user.");
    }

    public DenyOnClickListener(final CalendarEventDetails owner) {
        super();
        this.owner = owner;
    }
}
