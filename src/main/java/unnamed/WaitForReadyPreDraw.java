/*
 * Holds back drawing of a view while a ScreenWaitCondition says to wait, then removes itself so
 * later frames draw normally.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WaitForReadyPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final ReadyStateHolder holder;
    public final View view;

    public WaitForReadyPreDraw(ReadyStateHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (((ScreenWaitCondition) this.holder.condition).shouldWait()) {
            // Returning false cancels this draw pass; the listener stays registered and is checked
            // again before the next pass.
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
