/*
 * Animator listener that, when an animation ends, puts the target's view back at zero vertical
 * translation and resets the target's progress to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetTranslationListener extends AnimatorListenerAdapter {
    public final TranslationHolder target;

    public ResetTranslationListener(TranslationHolder translationHolder) {
        target = translationHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        target.view.setTranslationY(0.0f);
        target.setProgress(0.0f);
    }
}
