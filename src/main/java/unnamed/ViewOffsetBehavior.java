/*
 * Coordinator layout behavior that lays out its child, records the child's new top and left in a
 * lazily created tracker and reapplies the tracked offsets after each layout pass. A nonzero
 * pendingOffset is applied once after layout and then cleared.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior
  extends LayoutBehavior
{
  public ViewOffsetTracker offsetHelper;
  public int pendingOffset;
  
  public ViewOffsetBehavior()
  {
    this.pendingOffset = 0;
  }
  
  public ViewOffsetBehavior(int paramInt)
  {
    // The int argument is ignored, and it starts with no pending offset just like the no-argument
    // constructor.
    this.pendingOffset = 0;
  }
  
  public final int getTopOffset()
  {
    ViewOffsetTracker localTracker = this.offsetHelper;
    // Returns 0 until the first onLayoutChild creates the tracker.
    if (localTracker != null) {
      return localTracker.topOffset;
    }
    return 0;
  }
  
  public void layoutChild(CoordinatorLayout paramCoordinatorLayout, View paramView, int paramInt)
  {
    paramCoordinatorLayout.q(paramView, paramInt);
  }
  
  @Override
  public boolean onLayoutChild(CoordinatorLayout paramCoordinatorLayout, View paramView, int paramInt)
  {
    layoutChild(paramCoordinatorLayout, paramView, paramInt);
    if (this.offsetHelper == null) {
      this.offsetHelper = new ViewOffsetTracker(paramView);
    }
    ViewOffsetTracker localTracker = this.offsetHelper;
    View trackedView = localTracker.view;
    // The position is read after layoutChild, so applyOffsets measures from the fresh layout and
    // not a stale one.
    localTracker.layoutTop = trackedView.getTop();
    this.offsetHelper.layoutLeft = trackedView.getLeft();
    this.offsetHelper.applyOffsets();
    // Clearing after use means a pending offset is applied once. Later layouts keep the offset
    // through the tracker.
    paramInt = this.pendingOffset;
    if (paramInt != 0)
    {
      this.offsetHelper.setTopOffset(paramInt);
      this.pendingOffset = 0;
    }
    return true;
  }
}
