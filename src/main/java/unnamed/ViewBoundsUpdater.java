/*
 * Visibility callback that moves the host's position tracker to the top-left corner of each newly
 * reported visible rectangle; width and height are not passed on.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewBoundsUpdater implements VisibilityCallback {
   public final AdContainer host;

   public ViewBoundsUpdater(AdContainer host) {
      this.host = host;
   }

   @Override
   public final void onVisibleRectChanged(VisibilityEvent event) {
      Rect rect = event.visibleRect;
      this.host.getPositionTracker().setPosition(rect.left, rect.top);
   }
}
