/*
 * Maps back-gesture progress onto a view's scale. The view pivots on its gravity edge and grows or
 * shrinks horizontally while always shrinking vertically. Each direct child gets its own pivot and
 * scale derived from the parent's. The maximum distances come from three dimension resources and
 * become scale fractions of the view's current size on each update.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.cooking.R;

/**
 * Back progress animator for a side container.
 *
 * <p>This animator scales the View and its immediate children and pivots them on the side given
 * by the gravity.
 */
public final class SideContainerBackAnimator extends BackProgressAnimator {
  /**
   * Maximum distances in pixels; each update divides them by the view's current width or height to
   * get scale fractions.
   */
  public final float maxScaleXShrinkDistance;
  public final float maxScaleXGrowDistance;
  public final float maxScaleYDistance;

  public SideContainerBackAnimator(View view) {
    super(view);
    Resources resources = view.getResources();
    maxScaleXShrinkDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    maxScaleXGrowDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public final void updateBackProgress(float progress, int absoluteGravity, boolean isSideExpansion) {
    // All scales follow the interpolated progress; at progress 0 every scale is 1.
    progress = backEventInterpolator.getInterpolation(progress);

    boolean leftGravity =
        (Gravity.getAbsoluteGravity(absoluteGravity, view.getLayoutDirection())
            & Gravity.LEFT)
        == Gravity.LEFT;
    // Grow in horizontal direction when the expansion side matches the gravity side, otherwise shrink.
    boolean growing = isSideExpansion == leftGravity;

    int viewWidth = view.getWidth();
    int viewHeight = view.getHeight();

    // A view with no size yet cannot be divided by, so the update is skipped and earlier scales
    // stay as they were.
    if (viewWidth <= 0 || viewHeight <= 0) {
      return;
    }

    // Example: a 24 px shrink distance on a 240 px wide view gives 0.1, so full progress while
    // shrinking sets scaleX to 0.9.
    float maxScaleXShrink = maxScaleXShrinkDistance / viewWidth;
    float maxScaleXGrow = maxScaleXGrowDistance / viewWidth;
    float maxScaleY = maxScaleYDistance / viewHeight;
    // The pivot sits on the gravity edge, so the view scales toward that edge.
    view.setPivotX(leftGravity ? 0 : viewWidth);

    // Use different scale distances to expand or shrink horizontal direction.
    float scaleXFraction = growing ? maxScaleXGrow : -maxScaleXShrink;
    float scaleXDelta =
        AnimationUtils.lerp(
            0, scaleXFraction, progress);
    float scaleX = scaleXDelta + 1f;
    view.setScaleX(scaleX);
    // Y always shrinks, by up to maxScaleY at full progress.
    float scaleY = 1f - AnimationUtils.lerp(
            0, maxScaleY, progress);
    view.setScaleY(scaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        // In child coordinates, left gravity puts the pivot on the parent's right edge (viewWidth
        // minus child left); otherwise it goes on the parent's left edge. pivotY always sits on
        // the parent's top.
        child.setPivotX(leftGravity ? viewWidth - child.getRight() + child.getWidth() : -child.getLeft());
        child.setPivotY(-child.getTop());
        // While growing, children shrink by the parent's X growth; while shrinking they keep an X
        // scale of 1.
        float childScaleX = growing ? 1.0f - scaleXDelta : 1.0f;
        // Example: scaleX 0.9, scaleY 0.95 and child X 1 give child Y of about 0.947; a zero
        // scaleY falls back to 1 to avoid dividing by zero.
        float childScaleY = scaleY != 0 ? (scaleX / scaleY) * childScaleX : 1.0f;
        child.setScaleX(childScaleX);
        child.setScaleY(childScaleY);
      }
    }
  }
}
