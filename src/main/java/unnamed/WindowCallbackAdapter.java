/*
 * Window.Callback that declines everything: all boolean methods return false, the view and
 * ActionMode methods return null, and the void ones do nothing. The methods taking a Menu or
 * MenuItem call getClass on it, so a null argument throws NullPointerException.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class WindowCallbackAdapter implements Window.Callback
{
    /**
     * Returning false means no panel menu is created, so the panel is not shown.
     */
    @Override
    public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        menu.getClass();
        return false;
    }
    
    @Override
    public final boolean onMenuOpened(final int featureId, final Menu menu) {
        menu.getClass();
        return false;
    }
    
    /**
     * false reports the menu item as unhandled, leaving other handlers to process it.
     */
    @Override
    public final boolean onMenuItemSelected(final int featureId, final MenuItem menuItem) {
        menuItem.getClass();
        return false;
    }
    
    /**
     * The dispatch methods return false, reporting each key, shortcut, touch, trackball, generic
     * motion and accessibility event as not consumed here.
     */
    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        return false;
    }
    
    @Override
    public final boolean onSearchRequested(final SearchEvent searchEvent) {
        return false;
    }
    
    @Override
    public final boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
        return false;
    }
    
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        return false;
    }
    
    @Override
    public final boolean dispatchTrackballEvent(final MotionEvent motionEvent) {
        return false;
    }
    
    @Override
    public final boolean dispatchGenericMotionEvent(final MotionEvent motionEvent) {
        return false;
    }
    
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
        return false;
    }
    
    /**
     * null lets the window create its default panel content.
     */
    @Override
    public final View onCreatePanelView(final int featureId) {
        return null;
    }
    
    /**
     * Attribute, focus, content, attach and detach notifications are all ignored.
     */
    @Override
    public final void onWindowAttributesChanged(final WindowManager.LayoutParams layoutParams) {
    }
    
    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
    }
    
    @Override
    public final void onContentChanged() {
    }
    
    @Override
    public final void onPanelClosed(final int featureId, final Menu menu) {
        menu.getClass();
    }
    
    /**
     * Neither onSearchRequested overload starts a search; both report false.
     */
    @Override
    public final boolean onSearchRequested() {
        return false;
    }
    
    /**
     * Returning null from both overloads lets the system present the action mode itself.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) {
        return null;
    }
    
    @Override
    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback callback, final int type) {
        return null;
    }
    
    @Override
    public final void onActionModeStarted(final ActionMode actionMode) {
    }
    
    @Override
    public final void onActionModeFinished(final ActionMode actionMode) {
    }
    
    /**
     * false from onPreparePanel keeps the panel from being displayed.
     */
    @Override
    public final boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
        menu.getClass();
        return false;
    }
    
    @Override
    public final void onAttachedToWindow() {
    }
    
    @Override
    public final void onDetachedFromWindow() {
    }
}
