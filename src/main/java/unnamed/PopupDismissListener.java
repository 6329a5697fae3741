/*
 * Forwards a PopupWindow dismissal to handleDismiss on the MenuPopupHelper given at construction.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public PopupDismissListener(MenuPopupHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onDismiss() {
        this.owner.handleDismiss();
    }

    public final MenuPopupHelper owner;
}
