/*
 * Routes ValueAnimator frames to one of three targets chosen by kind: a ripple view's progress,
 * the alpha of a dropdown delegate's view, or a Button's text color.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float for kinds 0 and 1 and an Integer for any other kind,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                AnimatedRippleView animatedRippleView = (AnimatedRippleView) this.target;
                animatedRippleView.progress = (Float) valueAnimator.getAnimatedValue();
                animatedRippleView.invalidate(animatedRippleView.flags);
                return;
            case 1:
                ((ExposedDropdownMenuDelegate) this.target).view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Every kind other than 0 or 1, negative ones included, lands here and treats the
            // target as a Button.
            default:
                ((Button) this.target).setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
