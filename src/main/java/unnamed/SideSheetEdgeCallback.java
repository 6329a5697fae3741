/*
 * Supplies the position math for a SideSheetBehavior whose sheet moves along the x axis. Positions
 * run from getMinPosition up to the behavior's V, and margins are read and written through
 * rightMargin. The drag and fling tests compare the view's left edge and the velocities against
 * those bounds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends SwipeDelegate {
    public final SideSheetBehavior<? extends View> sideSheet;

    public SideSheetEdgeCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override // unnamed.SwipeDelegate
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // unnamed.SwipeDelegate
    public final float getFractionForPosition(int position) {
        float parentWidth = this.sideSheet.V;
        // Gives 1 at the minimum position and 0 at V. For example, with V 1000, minimum 700 and
        // position 850, the result is 150 / 300 = 0.5.
        return (parentWidth - position) / (parentWidth - getMinPosition());
    }

    @Override // unnamed.SwipeDelegate
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // unnamed.SwipeDelegate
    public final int getMinPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sideSheet;
        // Computed as V minus U minus X, clamped at 0; for example, V 1000, U 300 and X 20 give
        // 680.
        return Math.max(0, sideSheetBehavior.V - sideSheetBehavior.U - sideSheetBehavior.X);
    }

    @Override // unnamed.SwipeDelegate
    public final int getMaxPosition() {
        return this.sideSheet.V;
    }

    @Override // unnamed.SwipeDelegate
    public final int getDefaultPosition() {
        return this.sideSheet.V;
    }

    @Override // unnamed.SwipeDelegate
    public final int getSwipeDirection() {
        return getMinPosition();
    }

    @Override // unnamed.SwipeDelegate
    public final <V extends View> int getViewSize(V v) {
        return v.getLeft() - this.sideSheet.X;
    }

    @Override // unnamed.SwipeDelegate
    public final int getParentSize(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override // unnamed.SwipeDelegate
    public final int getLastScrollPosition() {
        return 0;
    }

    @Override // unnamed.SwipeDelegate
    public final boolean shouldDismiss(float f) {
        // Only a negative value counts as a dismiss.
        return f < 0.0f;
    }

    @Override // unnamed.SwipeDelegate
    public final boolean canSwipeView(View view) {
        // True once the left edge is past the midpoint of the minimum and V; with V 1000 and
        // minimum 680, the threshold is 840.
        return view.getLeft() > (this.sideSheet.V + getMinPosition()) / 2;
    }

    @Override // unnamed.SwipeDelegate
    public final boolean isWithinBounds(float f, float otherVelocity) {
        // The first velocity must both outweigh the second in magnitude and exceed 500.
        return Math.abs(f) > Math.abs(otherVelocity) && Math.abs(f) > 500.0f;
    }

    @Override // unnamed.SwipeDelegate
    public final boolean canDismissOnFling(View view, float f) {
        // Projects the right edge by the velocity scaled by the behavior's y and tests whether the
        // magnitude exceeds 0.5.
        return Math.abs(((float) view.getRight()) + (f * this.sideSheet.y)) > 0.5f;
    }

    @Override // unnamed.SwipeDelegate
    public final void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override // unnamed.SwipeDelegate
    public final void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int otherPosition) {
        int maxPosition = this.sideSheet.V;
        // Positions beyond V leave the margin unchanged; otherwise the margin is V minus the
        // position, so V 1000 and position 700 give 300.
        if (i <= maxPosition) {
            marginLayoutParams.rightMargin = maxPosition - i;
        }
    }
}
