/*
 * Undoes a LayoutChangeListener. It removes the global-layout registration only when the
 * registered flag says it is present, then clears the flag. It then removes the attach-state
 * listener, so a later reattach cannot register it again.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeDisposable implements Cleanup {
    public final LayoutChangeListener listener;

    public LayoutChangeDisposable(LayoutChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        LayoutChangeListener listener = this.listener;
        View view = listener.view;
        if (listener.registered) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            listener.registered = false;
        }
        view.removeOnAttachStateChangeListener(listener);
    }
}
