/*
 * Keeps a ListPopup in step with its adapter data, refreshing the list on change and dismissing
 * the popup on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopup popup;

    public PopupDataObserver(ListPopup listPopup) {
        this.popup = listPopup;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        ListPopup listPopup = this.popup;
        // A hidden popup is left untouched.
        if (listPopup.popupWindow.isShowing()) {
            listPopup.updateList();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
