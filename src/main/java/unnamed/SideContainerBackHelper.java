/*
 * Animates a side container during back progress. applyProgress scales the view about its anchored
 * edge and counter-scales its children. The three maximum distances are read once from dimension
 * resources and become ratios of the current size on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.cooking.R;

import java.util.WeakHashMap;

public final class SideContainerBackHelper extends MaterialBackAnimationHelper<View> {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyProgress(float progress, int gravity, boolean isLeft) {
        float interpolation = this.progressInterpolator.getInterpolation(progress);
        WeakHashMap<View, ViewPropertyAnimatorCompat> states = ViewCompat.sViewPropertyAnimatorMap;
        View view = this.view;
        // The mask 3 keeps the horizontal bits. LEFT is 3, and RIGHT is 5, which gives 5 & 3 = 1,
        // so only left gravity matches 3.
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
        int childIndex = 0;
        int direction = 1;
        boolean startsLeft;
        if (absoluteGravity == 3) {
            startsLeft = true;
        } else {
            startsLeft = false;
        }
        // When isLeft matches the anchored side, direction stays 1 and the view grows. Otherwise
        // it becomes 0 and the view shrinks.
        if (isLeft != startsLeft) {
            direction = 0;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float viewWidth = width;
        // A width or height of zero or less skips all scaling, which also keeps the ratios below
        // from dividing by zero.
        if (!(viewWidth <= 0.0F)) {
            float viewHeight = height;
            if (!(viewHeight <= 0.0F)) {
                float shrinkRatio = maxScaleXShrinkDistance / viewWidth;
                float growRatio = maxScaleXGrowDistance / viewWidth;
                float scaleYRatio = this.maxScaleYDistance / viewHeight;
                // The pivot sits on the anchored edge, so that edge stays in place while the width
                // changes.
                view.setPivotX(startsLeft ? 0.0F : viewWidth);
                // Example: width 400 and a grow distance of 8 give a growRatio of 0.02. At
                // interpolation 0.5, scaleXDelta is 0.01 and scaleX is 1.01.
                float scaleXDelta = AnimationUtils.lerp(0.0F, direction == 0 ? -shrinkRatio : growRatio, interpolation);
                float scaleXValue = scaleXDelta + 1.0F;
                view.setScaleX(scaleXValue);
                // The height always shrinks, by up to scaleYRatio at full progress.
                float scaleYValue = 1.0F - AnimationUtils.lerp(0.0F, scaleYRatio, interpolation);
                view.setScaleY(scaleYValue);
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (; childIndex < group.getChildCount(); childIndex++) {
                        View childAt = group.getChildAt(childIndex);
                        float pivotX;
                        if (startsLeft) {
                            // Each child's pivot is placed on the parent's edge opposite the
                            // anchor, in the child's own coordinates. The vertical pivot is placed
                            // on the parent's top.
                            int offset = width - childAt.getRight();
                            pivotX = childAt.getWidth() + offset;
                        } else {
                            pivotX = -childAt.getLeft();
                        }
                        childAt.setPivotX(pivotX);
                        childAt.setPivotY(-childAt.getTop());
                        float childScaleX;
                        // Children are counter-scaled only while the view grows. While it shrinks
                        // they keep scaleX 1.
                        if (direction != 0) {
                            childScaleX = 1.0F - scaleXDelta;
                        } else {
                            childScaleX = 1.0F;
                        }
                        // Example: scaleX 1.01, scaleY 0.98 and childScaleX 0.99 give about 1.02.
                        // A zero scaleY falls back to 1 so the division cannot fail.
                        float childScaleY = scaleYValue != 0.0F ? scaleXValue / scaleYValue * childScaleX : 1.0F;
                        childAt.setScaleX(childScaleX);
                        childAt.setScaleY(childScaleY);
                    }
                }
            }
        }
    }
}
