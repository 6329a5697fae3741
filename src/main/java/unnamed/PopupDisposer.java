package unnamed;

import androidx.compose.ui.window.PopupLayout;

import com.peltador.cooking.R;

/**
 * Disposes the popup on a [PopupLayout] instance and removes the layout from its window.
 */
public final class PopupDisposer implements Cleanup {
    public final PopupLayout popupLayout;

    public PopupDisposer(PopupLayout popupLayout) {
        this.popupLayout = popupLayout;
    }

    @Override
    public void dispose() {
        popupLayout.h();
        // Clearing the view_tree_lifecycle_owner tag drops the layout's lifecycle owner before
        // removeViewImmediate detaches it.
        popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
        popupLayout.c0.removeViewImmediate(popupLayout);
    }
}
