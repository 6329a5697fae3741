/*
 * Pre-draw listener that holds back each draw pass of its view while the held gate reports
 * blocking, then detaches itself on the first pass that the gate lets through.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DeferredPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DrawGateHolder holder;
    public final View view;

    public DeferredPreDrawListener(DrawGateHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        if (((DrawGate) this.holder.gate).isBlocking()) {
            // Returning false cancels this pass, and the listener stays registered, so the gate is
            // checked again on the next pass.
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
