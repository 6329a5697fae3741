/*
 * Draws a horizontal line under the tab that matches the pager's fractional scroll position, after
 * drawing the normal content. It finds the visible list items at the floor of that position and
 * the next index, blends their offset and size, and draws a bar of strokeWidth thickness at the
 * bottom of the draw area.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerIndicatorDrawer implements Function1 {
  public final androidx.compose.foundation.pager.f pagerState;
  public final androidx.compose.foundation.lazy.b lazyListState;
  public final long color;
  public final float strokeWidth;

  public PagerIndicatorDrawer(
      androidx.compose.foundation.pager.f pagerState,
      androidx.compose.foundation.lazy.b lazyListState,
      long color,
      float strokeWidth
  ) {
    this.pagerState = pagerState;
    this.lazyListState = lazyListState;
    this.color = color;
    this.strokeWidth = strokeWidth;
  }

  @Override public final Object invoke(Object o) {
    DrawingScope drawScope = (DrawingScope) o;
    // Content is drawn first so the indicator paints on top of it.
    drawScope.drawContent();

    // Sum of pagerState.k() and l(), treated as a fractional page position: its floor picks the
    // item and the rest is the blend weight.
    float scrollPosition = pagerState.k() + pagerState.l();

    ListLayoutInfo layoutInfo = lazyListState.j();

    TabIndicatorBounds indicatorBounds = null;

    {
      // For example, a position of 2.25 picks items 2 and 3 with fraction 0.25; offsets 100 and
      // 200 give a left edge of 125.
      int index = (int) (float) Math.floor(scrollPosition);

      ListItemInfo current = null;
      for (ListItemInfo item : layoutInfo.getVisibleItems()) {
        if (item.getIndex() == index) {
          current = item;
          break;
        }
      }
      ListItemInfo next = null;
      for (ListItemInfo item : layoutInfo.getVisibleItems()) {
        if (item.getIndex() == index + 1) {
          next = item;
          break;
        }
      }

      TabIndicatorBounds interpolated;

      // If only one of the two items is visible, its bounds are used as they are; if neither is,
      // nothing is drawn.
      if (current != null && next != null) {
        float fraction = scrollPosition - index;
        interpolated = new TabIndicatorBounds(MathUtils.lerp(current.getOffset(), next.getOffset(), fraction),
            MathUtils.lerp(current.getItemSize(), next.getItemSize(), fraction));
      } else if (current != null) {
        interpolated = new TabIndicatorBounds(current.getOffset(), current.getItemSize());
      } else if (next != null) {
        interpolated = new TabIndicatorBounds(next.getOffset(), next.getItemSize());
      } else {
        interpolated = null;
      }
      if (interpolated != null) {
        // Subtracts the list's start offset so the left edge is measured in this draw area's
        // coordinates.
        indicatorBounds = new TabIndicatorBounds(interpolated.left - layoutInfo.getStartOffset(),
            interpolated.width);
      }
    }

    if (indicatorBounds != null) {
      // Offsets and sizes are two floats packed into one long: x/width high, y/height low.
      float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
      // Top edge is the area height minus strokeWidth, so the bar sits flush with the bottom.
      long topLeft = (long) Float.floatToRawIntBits(indicatorBounds.left) << 32
          | Float.floatToRawIntBits(height - strokeWidth) & 0xffffffffL;
      // Width goes in the high half and the stroke thickness in the low half, giving a bar as wide
      // as the tab and strokeWidth tall.
      long size = Float.floatToRawIntBits(strokeWidth) & 0xffffffffL
          | (long) Float.floatToRawIntBits(indicatorBounds.width) << 32;
      androidx.compose.ui.graphics.drawscope.a.d1(drawScope, color, topLeft, size, 0.0F, 120);
    }
    return Unit.INSTANCE;
  }
}
