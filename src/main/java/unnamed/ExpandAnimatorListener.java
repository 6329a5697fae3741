/*
 * Settles an ExpandableView's animation state when its animator finishes, and ignores any ending
 * that follows a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public boolean wasCancelled = false;
    public final ExpandableView view;

    public ExpandAnimatorListener(ExpandableView expandableView) {
        this.view = expandableView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag marks that end call
        // to be skipped.
        this.wasCancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.wasCancelled) {
            // The flag is reset so the next run of the same animator is handled normally.
            this.wasCancelled = false;
        } else {
            ExpandableView expandableView = this.view;
            Object animatedValue = expandableView.animator.getAnimatedValue();

            float fraction = ((Float) animatedValue).floatValue();
            int state;
            // A final value of exactly 0.0 gives state 0 and a full updateState. Any other value,
            // such as 1.0, gives state 2 and only redraws contentView.
            if (0.0F == fraction) {
                state = 0;
            } else {
                state = 2;
            }

            expandableView.animationState = state;
            if (state == 0) {
                expandableView.updateState(state);
            } else {
                expandableView.contentView.invalidate();
            }

        }
    }
}
