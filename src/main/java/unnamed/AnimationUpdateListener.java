/*
 * Forwards every frame of a float animation to the owner's applyValue, paired with the target
 * fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationOwner owner;
    public final float target;

    public AnimationUpdateListener(AnimationOwner owner, float target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        this.owner.applyValue(animatedValue, this.target);
    }
}
