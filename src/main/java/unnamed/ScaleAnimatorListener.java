/*
 * On each update, the animator's current value is applied to both X and Y scale of the owner's
 * view, so scaling stays uniform.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleAnimationTarget owner;

    public ScaleAnimatorListener(ScaleAnimationTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator scaleAnimator) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        float scaleFactor = ((Float) scaleAnimator.getAnimatedValue()).floatValue();
        View viewToScale = this.owner.view;
        viewToScale.setScaleX(scaleFactor);
        viewToScale.setScaleY(scaleFactor);
    }
}
