/*
 * Runs a callback on every global layout pass of a view while that view is attached to a window.
 * The registered flag tracks whether this listener is currently on the view's tree observer, so
 * attach and detach each add or remove it at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutChangeListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<Unit> callback;
    public boolean registered;

    public LayoutChangeListener(View view, Function0<Unit> callback) {
        this.view = view;
        this.callback = callback;
        // The attach listener stays until disposal, so a view that is not yet attached gets its
        // global-layout listener on first attach.
        view.addOnAttachStateChangeListener(this);
        if (!this.registered && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.registered = true;
        }
    }

    @Override
    public final void onGlobalLayout() { callback.invoke(); }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // Checking registered avoids adding the listener a second time when the constructor has
        // already added it.
        if (!this.registered) {
            View target = this.view;
            if (target.isAttachedToWindow()) {
                target.getViewTreeObserver().addOnGlobalLayoutListener(this);
                this.registered = true;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        if (this.registered) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Cleared so that the next attach adds the listener again.
            this.registered = false;
        }
    }
}
