/*
 * Declares the hooks a swipe implementation supplies: whether a view may be swiped or dismissed on
 * a fling or by velocity, reads and writes of start and end margins, view and parent sizes, and
 * swipe positions. Positions include min, max, default, last scroll position and the fraction for
 * a given position. No state or behaviour is defined here; subclasses supply all of it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDelegate {
    public abstract boolean canDismissOnFling(View child, float velocity);

    public abstract boolean canSwipeView(View child);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams params, int start);

    /**
     * Takes both start and end, whereas setStartMargin changes only the start.
     */
    public abstract void applyMargins(ViewGroup.MarginLayoutParams layoutParams, int start, int end);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract float getFractionForPosition(int newSwipePosition);

    public abstract int getLastScrollPosition();

    public abstract int getMaxPosition();

    public abstract int getMinPosition();

    public abstract int getParentSize(CoordinatorLayout parent);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getSwipeDirection();

    public abstract <V extends View> int getViewSize(V view);

    public abstract boolean isWithinBounds(float x, float y);

    public abstract boolean shouldDismiss(float velocity);

    public abstract int getDefaultPosition();
}
