/*
 * On each animation frame, sets the animated float as the alpha of up to three views held by a
 * MediaPlayerHolder, skipping any that are null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MediaPlayerHolder target;

    public FadeAnimationListener(MediaPlayerHolder target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects an animator built with float values; an animator producing another type fails
        // this cast.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        MediaPlayerHolder holder = this.target;
        // The views are read again on every frame, so views set or cleared on the holder during
        // the animation take effect at the next update.
        View view = holder.b;
        if (view != null) {
            view.setAlpha(floatValue);
        }
        View view2 = holder.c;
        if (view2 != null) {
            view2.setAlpha(floatValue);
        }
        View view3 = holder.e;
        if (view3 != null) {
            view3.setAlpha(floatValue);
        }
    }
}
