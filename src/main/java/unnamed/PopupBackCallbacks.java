/*
 * Adds and removes a popup's back callback on the dispatcher found from its PopupLayout. Both
 * methods do nothing when the callback is null or no dispatcher is found.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.window.PopupLayout;

public final class PopupBackCallbacks {
    public static final void register(PopupLayout popupLayout, PopupBackCallback callback) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if (callback == null || (findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback receives back
        // events before callbacks at default priority.
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static final void unregister(PopupLayout popupLayout, PopupBackCallback callback) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if (callback == null || (findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
