/*
 * Supplies the horizontal measurements and placement steps for a CarouselLayoutManager. Children
 * are placed at a shared top taken from the manager, and spans and offsets are measured along x.
 * Item masks are cropped or clamped against the current child's rect. Start and end padding swap
 * sides depending on W0(), while the end offset is always the manager's n.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy extends CarouselStrategyBase {
    public final CarouselLayoutManager layoutManager;

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void adjustMaskBounds(RectF maskBounds, RectF childBounds, RectF currentChildRect) {
        // If the child starts before the current rect's left edge and still reaches past it, both
        // left edges move right by the overlap; e.g. child left 10, right 50 and current left 30
        // move both by 20.
        float f = childBounds.left;
        float f2 = currentChildRect.left;
        if (f < f2 && childBounds.right > f2) {
            float overlap = f2 - f;
            maskBounds.left += overlap;
            childBounds.left += overlap;
        }
        // Mirrors the left case on the right edge, then clamps so neither right edge falls below
        // its own left edge after shrinking.
        float f3 = childBounds.right;
        float f4 = currentChildRect.right;
        if (f3 > f4 && childBounds.left < f4) {
            float overlap2 = f3 - f4;
            maskBounds.right = Math.max(maskBounds.right - overlap2, maskBounds.left);
            childBounds.right = Math.max(childBounds.right - overlap2, childBounds.left);
        }
    }

    @Override
    public final RectF createMaskRect(float right, float bottom, float maskLeft, float maskRight) {
        // Arguments are used as passed: right 100, bottom 300 and maskRight 20 give left 20, top
        // 0, right 280 and bottom 100.
        return new RectF(maskRight, 0.0f, bottom - maskRight, right);
    }

    @Override
    public final int getContainerHeight() {
        return this.layoutManager.L();
    }

    @Override
    public final int getEndOffset() {
        return this.layoutManager.n;
    }

    @Override
    public final int getEndPadding() {
        // W0() decides which side carries n, and getStartPadding makes the opposite choice, so the
        // two never both return n.
        if (this.layoutManager.W0()) {
            return this.layoutManager.n;
        }
        return 0;
    }

    @Override
    public final float getMarginsTotal(RecyclerView.m layoutParams) {
        return layoutParams.rightMargin + layoutParams.leftMargin;
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final int getStartPadding() {
        if (this.layoutManager.W0()) {
            return 0;
        }
        return this.layoutManager.n;
    }

    @Override
    public final int getTotalSpace() {
        RecyclerView.l manager = this.layoutManager;
        return manager.o - manager.I();
    }

    @Override
    public final void layoutChild(View child, int left, int right) {
        int top = this.layoutManager.L();
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.m) child.getLayoutParams();
        // The bottom is the shared top plus C(child) plus both vertical margins.
        int bottom = RecyclerView.l.C(child) + layoutParams.topMargin + layoutParams.bottomMargin + top;
        RecyclerView.l.S(child, left, top, right, bottom);
    }

    @Override
    public final void clampMasks(RectF leftOrTopMask, RectF childBounds, RectF currentChildRect) {
        // A child lying wholly before the current rect pulls the mask's right edge to one below
        // its floor, e.g. 40.6 becomes 39, and keeps left no greater than right.
        if (childBounds.right <= currentChildRect.left) {
            float newRight = (float) Math.floor(leftOrTopMask.right) - 1.0f;
            leftOrTopMask.right = newRight;
            leftOrTopMask.left = Math.min(leftOrTopMask.left, newRight);
        }
        // A child lying wholly after the current rect pushes the mask's left edge to one above its
        // ceiling, e.g. 12.2 becomes 14, and keeps right at least left.
        if (childBounds.left >= currentChildRect.right) {
            float newLeft = (float) Math.ceil(leftOrTopMask.left) + 1.0f;
            leftOrTopMask.left = newLeft;
            leftOrTopMask.right = Math.max(newLeft, leftOrTopMask.right);
        }
    }

    @Override
    public final void offsetChild(float scrollOffset, float centerOffset, Rect childBounds, View child) {
        // Shifts by centerOffset minus (left plus scroll), so the left edge plus scroll lands on
        // centerOffset; e.g. center 100, left 40 and scroll 10 shift by 50, truncated to int.
        child.offsetLeftAndRight((int) (centerOffset - (childBounds.left + scrollOffset)));
    }
}
