/*
 * On each visibility change, moves the owner's root object to the visible rectangle's left and top
 * coordinates.
 */
package unnamed;

import android.graphics.Rect;

public final class RectScrollListener implements VisibilityCallback {
    public final AdContainer owner;

    public RectScrollListener(final AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onRectChanged(final VisibilityInfo info) {
        Rect visibleRect = info.visibleRect;

        owner.getRootObject().setPosition(visibleRect.left, visibleRect.top);
    }
}
