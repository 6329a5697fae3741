/*
 * Returns false and leaves the view untouched unless behavior.w(view) returns true. Otherwise it
 * shifts the view sideways by its full width and sets alpha to 0. It then passes the view to the
 * behavior's callback if one is set, and returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissListener implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean dismiss(View view) {
        if (!this.behavior.w(view)) {
            return false;
        }

        WeakHashMap<View, PropertyAnimator> animators = ViewCompatHelper.animators;
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior behavior = this.behavior;
        int swipeDir = behavior.g_2;
        // getLayoutDirection() 1 is right-to-left. Value 0 under RTL, or 1 under LTR, moves the
        // view left: a width of 300 gives -300. Every other case moves it right.
        boolean shouldAnimateToEnd = (swipeDir == 0 && isRtl) || (swipeDir == 1 && !isRtl);
        int offset = shouldAnimateToEnd ? -view.getWidth() : view.getWidth();

        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        com.google.android.material.snackbar.e callback = behavior.c;
        if (callback != null) {
            callback.a(view);
        }
        return true;
    }
}
