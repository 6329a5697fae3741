/*
 * Bridges platform action-mode callbacks to an ActionModeHandler. Menu creation and preparation go
 * to its onActionModeStart, and teardown closes its closeable. The floating content rectangle
 * comes from its contentRectProvider, rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeHandler handler;

    public ActionModeCallback(ActionModeHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // This is only a null check on the handler. Returning false leaves the click unhandled by
        // this callback.
        this.handler.getClass();
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.handler.onActionModeStart(menu);
        // The mode starts only if the handler put at least one item into the menu. An empty menu
        // returns false, which aborts the action mode.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.handler.closeable.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ContentRect contentRect = (ContentRect) this.handler.contentRectProvider.invoke();
        // Each float edge is rounded on its own, so a left of 10.5 becomes 11 and a left of 10.4
        // becomes 10.
        outRect.set(Math.round(contentRect.left), Math.round(contentRect.top), Math.round(contentRect.right), Math.round(contentRect.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.handler.onActionModeStart(menu);
    }
}
