/*
 * Smooth scroller that moves a RecyclerView so a target view lands where the SnapHelper places it,
 * with a speed and time limit.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapToViewScroller extends BaseSmoothScroller {
    public final SnapHelper snapHelper;

    public SnapToViewScroller(SnapHelper snapHelper, Context context) {
        super(context);
        // snapHelper is stored after the superclass constructor runs.
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: at 160 dpi each pixel takes 0.625 ms; at 480 dpi it takes about 0.208 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dy) {
        // Never take longer than 100 ms for a single scroll step.
        return Math.min(100, super.calculateTimeForScrolling(dy));
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        SnapHelper snapHelper = this.snapHelper;
        // Returns the x and y offsets from the view's current position to its snapped position.
        int[] distance = snapHelper.calculateDistanceToView(snapHelper.recyclerView.getLayoutManager(), view);
        int dx = distance[0];
        int dy = distance[1];
        // The time is based on the longer axis only.
        int max = Math.max(Math.abs(dx), Math.abs(dy));
        int scrollTime = calculateTimeForScrolling(max);
        // Stretches the capped time and rounds up; for example 100 / 0.3356 is about 297.97,
        // giving 298 ms.
        int time = (int) Math.ceil(scrollTime / 0.3356);
        // When time is 0 or less the action is left unchanged.
        if (time > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
