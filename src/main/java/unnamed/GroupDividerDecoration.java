/*
 * Draws a divider drawable below list items that allow one, and reserves the same space beneath
 * them. getItemOffsets and onDraw both rely on shouldDrawDivider. It requires the item's holder to
 * allow a divider below and the next visible child's holder to allow one above. The last visible
 * child uses showLastDivider instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupDividerDecoration extends ListItemDecoration {
  public final DividerOwner adapter;
  public boolean showLastDivider;
  public Drawable divider;
  public int dividerHeight;

  public GroupDividerDecoration(DividerOwner adapter) {
    this.adapter = adapter;
    this.showLastDivider = true;
  }

  @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, ListState state) {
    if (shouldDrawDivider(view, parent)) {
      // The offset equals dividerHeight, so the drawn divider fills space reserved under the item
      // rather than overlapping the next one.
      outRect.bottom = dividerHeight;
    }
  }

  @Override public final void onDraw(Canvas c, RecyclerView parent) {
    Drawable drawable = this.divider;
    // Without a drawable nothing is drawn, but getItemOffsets still reserves the space.
    if (drawable != null) {
      int childCount = parent.getChildCount();
      int width = parent.getWidth();
      for (int i = 0; i < childCount; i++) {
        View childAt = parent.getChildAt(i);
        if (shouldDrawDivider(childAt, parent)) {
          int top = (int) childAt.getY();
          // The bottom edge uses the child's current y, so the divider follows a translated item;
          // for y 100 and height 40 it spans 140 to 140 plus dividerHeight.
          int itemFullHeight = childAt.getHeight() + top;
          drawable.setBounds(0, itemFullHeight, width, this.dividerHeight + itemFullHeight);
          drawable.draw(c);
        }
      }
    }
  }

  public final boolean shouldDrawDivider(View view, RecyclerView parent) {
    RecyclerViewHolder holder = parent.L(view);
    if (holder instanceof DividerViewHolder && ((DividerViewHolder) holder).dividerAllowedBelow) {
      boolean showLastDivider = this.showLastDivider;
      int index = parent.indexOfChild(view);
      // The last visible child has no neighbour to check, so showLastDivider decides; it starts
      // out true.
      if (index >= parent.getChildCount() - 1) {
        return showLastDivider;
      }
      RecyclerViewHolder nextHolder = parent.L(parent.getChildAt(index + 1));
      if (nextHolder instanceof DividerViewHolder && ((DividerViewHolder) nextHolder).dividerAllowedAbove) {
        return true;
      }
    }
    return false;
  }
}
