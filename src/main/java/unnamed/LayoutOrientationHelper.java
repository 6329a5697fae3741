/*
 * Abstract base for reading child positions and sizes along one layout axis of a
 * RecyclerLayoutManager. The factory picks the horizontal or vertical subclass from an orientation
 * code, and subclasses answer padding, start, end and measurement queries for that axis.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutOrientationHelper {
   /**
    * Starts at Integer.MIN_VALUE; this class never updates it.
    */
   public int cachedOffset;
   public final Rect tempRect;
   public final RecyclerLayoutManager helper;

   public LayoutOrientationHelper(RecyclerLayoutManager helper) {
      this.cachedOffset = Integer.MIN_VALUE;
      this.tempRect = new Rect();
      this.helper = helper;
   }

   /**
    * 0 selects horizontal and 1 selects vertical. Any other value calls BundleArgs.fail and, if
    * that returns, yields null.
    */
   public static LayoutOrientationHelper createOrientationHelper(RecyclerLayoutManager helper, int orientation) {
      switch(orientation) {
      case 0:
         return new HorizontalOrientationHelper(helper);
      case 1:
         return new VerticalOrientationHelper(helper);
      default:
         BundleArgs.fail("invalid orientation");
         return null;
      }
   }

   public abstract void offsetChildren(int amount);

   public abstract int getTotalSpace();

   public abstract int getEndAfterPadding();

   public abstract int getEnd();

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedStart(View view);

   public abstract int getStartAfterPadding();

   public abstract int getTransformedEndWithDecoration(View view);

   public abstract int getTransformedStartWithDecoration(View view);

   public abstract int getMode();

   public abstract int getModeInOther();

   public abstract int getEndPadding();
}
