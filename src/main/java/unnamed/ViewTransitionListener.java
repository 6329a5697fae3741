/*
 * Reacts to the action mode view's fade. On hide, it restores full opacity, removes the animator's
 * listener and clears fadeAnimator. On show, it makes the view visible and asks a View parent to
 * reapply insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransitionListener extends MaterialThemeAccess {
    public final ActionModeOwner this$0;

    public ViewTransitionListener(ActionModeOwner owner) {
        this.this$0 = owner;
    }

    @Override
    public final void onHide() {
        this.this$0.actionModeView.setAlpha(1.0f);
        this.this$0.fadeAnimator.setListener(null);
        this.this$0.fadeAnimator = null;
    }

    @Override
    public final void onShow() {
        // 0 is View.VISIBLE.
        this.this$0.actionModeView.setVisibility(0);
        if (this.this$0.actionModeView.getParent() instanceof View) {
            View view = (View) this.this$0.actionModeView.getParent();
            WeakHashMap<View, ViewAnimatorState> weakHashMap = ViewCompatState.viewMap;
            view.requestApplyInsets();
        }
    }
}
