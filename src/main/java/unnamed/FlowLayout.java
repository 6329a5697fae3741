/*
 * Lays out children in rows along the reading direction, wrapping to a new row when the next child
 * would pass the end edge unless single-line mode is set. onMeasure finds the size with the wrap
 * rule using left and right margins, and onLayout then places children with start and end margins,
 * tagging each with its row index and updating rowCount. itemSpacing separates children within a
 * row and lineSpacing separates rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.peltador.cooking.R;

import java.util.WeakHashMap;

public class FlowLayout extends ViewGroup
{
    /**
     * When true, no child wraps, so every visible child is placed on row one.
     */
    public boolean singleLine;
    /**
     * Gap added after each visible child within a row.
     */
    public int itemSpacing;
    /**
     * Gap added between the bottom of one row and the top of the next.
     */
    public int lineSpacing;
    /**
     * Row count from the last layout pass: zero with no children, else at least one.
     */
    public int rowCount;
    
    protected FlowLayout() {
        super(null);
    }
    
    public boolean isSingleLine() {
        return this.singleLine;
    }
    
    public int getItemSpacing() {
        return this.itemSpacing;
    }
    
    public int getLineSpacing() {
        return this.lineSpacing;
    }
    
    public int getRowCount() {
        return this.rowCount;
    }
    
    /**
     * Walks children in index order, keeping a running start offset and top for the current row;
     * this assumes onMeasure has already set every child's measured size.
     */
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // No children means no rows, so nothing is placed.
        if (this.getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        // Counting starts at one row; each wrap below adds one.
        this.rowCount = 1;
        final WeakHashMap<View, ViewAnimator> animatorMap = ViewAnimatorRegistry.animatorMap;
        // Layout direction 1 is right-to-left, so the start and end paddings swap sides.
        final boolean isRtl = this.getLayoutDirection() == 1;
        final int paddingStart = isRtl ? this.getPaddingRight() : this.getPaddingLeft();
        final int paddingEnd = isRtl ? this.getPaddingLeft() : this.getPaddingRight();
        int childBottom = this.getPaddingTop();
        // maxChildEnd is the furthest start-based offset a child may reach; e.g. width 300 with
        // end padding 10 gives 290.
        final int maxChildEnd = right - left - paddingEnd;
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int i = 0; i < this.getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() == 8) {
                // Hidden children belong to no row.
                child.setTag(R.id.row_index_key, (Object)(-1));
            }
            else {
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int marginStart;
                int marginEnd;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    marginStart = marginLayoutParams.getMarginStart();
                    marginEnd = marginLayoutParams.getMarginEnd();
                }
                else {
                    marginEnd = (marginStart = 0);
                }
                final int startWithMargin = childStart + marginStart;
                // Wrap test: with maxChildEnd 290, a child starting at 200 with zero margin and
                // width 100 ends at 300 > 290, so it moves to a new row at paddingStart.
                if (!this.singleLine && startWithMargin + child.getMeasuredWidth() > maxChildEnd) {
                    // The new row starts below the bottom of the child placed just before it, plus
                    // lineSpacing.
                    childTop = childBottom + this.lineSpacing;
                    ++this.rowCount;
                    childStart = paddingStart;
                }
                // Row indexes in the tag are zero-based, so the first row is tagged 0.
                child.setTag(R.id.row_index_key, (Object)(this.rowCount - 1));
                final int childLeft = childStart + marginStart;
                final int childRight = child.getMeasuredWidth() + childLeft;
                childBottom = childTop + child.getMeasuredHeight();
                if (isRtl) {
                    // Mirrors the start-based span around maxChildEnd: with maxChildEnd 290,
                    // childLeft 20 and width 50, the child is placed from 220 to 270.
                    child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - marginStart, childBottom);
                }
                else {
                    child.layout(childLeft, childTop, childRight, childBottom);
                }
                final int margins = marginStart + marginEnd;
                // The next start moves past this child's width, both its margins and itemSpacing.
                childStart += child.getMeasuredWidth() + margins + this.itemSpacing;
            }
        }
    }
    
    public void setItemSpacing(final int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }
    
    public void setLineSpacing(final int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }
    
    public void setSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }
    
    /**
     * Measures each visible child against the parent's specs and repeats the wrap walk to find the
     * rightmost edge and the last bottom, then resolves those against the spec modes.
     */
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth;
        // AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) cap row width at the spec size;
        // UNSPECIFIED leaves rows unbounded, so nothing wraps.
        if (widthMode == Integer.MIN_VALUE || widthMode == 1073741824) {
            maxWidth = width;
        }
        else {
            maxWidth = Integer.MAX_VALUE;
        }
        int childLeft = this.getPaddingLeft();
        int childBottom = this.getPaddingTop();
        final int maxRight = maxWidth - this.getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int leftMargin;
                int rightMargin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                else {
                    leftMargin = (rightMargin = 0);
                }
                final int leftWithMargin = childLeft + leftMargin;
                // Same wrap rule as onLayout but with left and right margins; a new row starts
                // below the previous child's bottom plus lineSpacing.
                if (leftWithMargin + child.getMeasuredWidth() > maxRight && !this.isSingleLine()) {
                    childLeft = this.getPaddingLeft();
                    childTop = childBottom + this.lineSpacing;
                }
                final int childStart = childLeft + leftMargin;
                final int childRight = childStart + child.getMeasuredWidth();
                childBottom = childTop + child.getMeasuredHeight();
                // Keeps the widest right edge seen across all rows.
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += child.getMeasuredWidth() + (leftMargin + rightMargin) + this.itemSpacing;
                // When the last child is visible, its right margin is added to the widest edge.
                if (i == this.getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        // Width is the widest right edge plus right padding; height is the last child's bottom
        // plus bottom padding.
        final int measuredWidth = maxChildRight + this.getPaddingRight();
        final int measuredHeight = childBottom + this.getPaddingBottom();
        // EXACTLY keeps the spec size, UNSPECIFIED takes the measured size, and AT_MOST clamps: a
        // measured width of 250 against AT_MOST 200 gives 200.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                width = measuredWidth;
            }
        }
        else {
            width = Math.min(measuredWidth, width);
        }
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                height = measuredHeight;
            }
        }
        else {
            height = Math.min(measuredHeight, height);
        }
        this.setMeasuredDimension(width, height);
    }
}
