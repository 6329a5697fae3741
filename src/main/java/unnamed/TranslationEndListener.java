/*
 * Resets a side container after its translation animation finishes. When the animation ends, it
 * puts the target view's horizontal translation back to zero and applies progress 0 with the edge
 * and reverse flag fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final SideContainerBackHelper owner;
    public final boolean reverse;
    public final int edge;

    public TranslationEndListener(SideContainerBackHelper sideContainerBackHelper, boolean z, int i) {
        this.owner = sideContainerBackHelper;
        this.reverse = z;
        this.edge = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideContainerBackHelper sideContainerBackHelper = this.owner;
        sideContainerBackHelper.targetView.setTranslationX(0.0f);
        sideContainerBackHelper.applyProgress(0.0f, this.edge, this.reverse);
    }
}
