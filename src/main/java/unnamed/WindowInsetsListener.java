/*
 * Shrinks window insets and animation bounds by the gap between the layout in popupLayout and its
 * first child whenever that layout's W flag is false. Both callbacks compute the same four gaps,
 * each floored at zero, and return their input unchanged when all four are zero.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends AnimationCallback {
    public final androidx.compose.ui.window.g popupLayout;

    public WindowInsetsListener(androidx.compose.ui.window.g layout) {
        super(1);
        this.popupLayout = layout;
    }

    @Override // unnamed.AnimationCallback
    public final WindowInsetsState onProgress(WindowInsetsState windowInsetsState, List list) {
        androidx.compose.ui.window.g layout = this.popupLayout;
        if (!layout.W) {
            // Needs at least one child when W is false; getChildAt returns null otherwise and the
            // reads below throw.
            View childAt = layout.getChildAt(0);
            // Each gap is the distance from a layout edge to the child's matching edge, floored at
            // 0: width 1080 with child right 1000 gives a right gap of 80, and a child left of -20
            // gives 0.
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
            int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                return windowInsetsState.impl.inset(max, max2, max3, max4);
            }
        }
        return windowInsetsState;
    }

    @Override // unnamed.AnimationCallback
    public final AnimationBounds onStart(AnimationInfo animationInfo, AnimationBounds animationBounds) {
        androidx.compose.ui.window.g layout = this.popupLayout;
        if (!layout.W) {
            View childAt = layout.getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
            int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                InsetBounds insets = InsetBounds.of(max, max2, max3, max4);
                // The same four gaps are removed from both the lower and the upper bound.
                return new AnimationBounds(17, WindowInsetsState.insetBy((InsetBounds) animationBounds.lowerBound, insets.left, insets.top, insets.right, insets.bottom), WindowInsetsState.insetBy((InsetBounds) animationBounds.upperBound, insets.left, insets.top, insets.right, insets.bottom));
            }
        }
        return animationBounds;
    }
}
