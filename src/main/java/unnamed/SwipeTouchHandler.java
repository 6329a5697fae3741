/*
 * Feeds RecyclerView touch events into a SwipeController, which holds all gesture state: active
 * pointer, start point, velocity tracker, selected item and running recover animations.
 * onInterceptTouchEvent handles ACTION_DOWN and claims the stream once an item is selected.
 * onTouchEvent2 then drives drag, auto-scroll and release. Every event also goes to the
 * controller's GestureDetector.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class SwipeTouchHandler implements ItemTouchListener {
   public final SwipeController swipeController;

   public SwipeTouchHandler(SwipeController swipeController) {
      this.swipeController = swipeController;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      SwipeController swipeController = this.swipeController;
      ((GestureDetector)swipeController.gestureHolder.detector).onTouchEvent(event);
      int action = event.getActionMasked();
      RecoverAnimationInfo animation = null;
      // ACTION_DOWN: remember the pointer and start point, and give the gesture a fresh velocity
      // tracker after recycling the old one.
      if (action == 0) {
         swipeController.activePointerId = event.getPointerId(0);
         swipeController.initialTouchX = event.getX();
         swipeController.initialTouchY = event.getY();
         VelocityTracker velocityTracker = swipeController.velocityTracker;
         if (velocityTracker != null) {
            velocityTracker.recycle();
         }

         swipeController.velocityTracker = VelocityTracker.obtain();
         // With nothing selected, touching an item that is still animating back lets the user
         // catch it mid-flight.
         if (swipeController.selected == null) {
            ArrayList recoverAnimations = swipeController.recoverAnimations;
            if (!recoverAnimations.isEmpty()) {
               View view = swipeController.findChildView(event);
               // Look for a running recover animation on the touched item, newest first.
               for(int i = recoverAnimations.size() - 1; i >= 0; --i) {
                  RecoverAnimationInfo candidate = (RecoverAnimationInfo)recoverAnimations.get(i);
                  if (candidate.viewHolder.itemView == view) {
                     animation = candidate;
                     break;
                  }
               }
            }

            if (animation != null) {
               ItemHolder holder = animation.viewHolder;
               // Subtract the item's current offset so the drag resumes from where the item is
               // drawn: a touch at x=300 on an item offset by 120 stores 180, so the delta stays
               // 120.
               swipeController.initialTouchX -= animation.x;
               swipeController.initialTouchY -= animation.y;
               swipeController.endRecoverAnimation(holder, true);
               // clearView runs only when the view was still listed in pendingCleanup.
               if (swipeController.pendingCleanup.remove(holder.itemView)) {
                  swipeController.callback.clearView(swipeController.recyclerView, holder);
               }

               swipeController.select(holder, animation.actionState);
               swipeController.updateDelta(swipeController.selectedFlags, 0, event);
            }
         }
      } else if (action != 3 && action != 1) {
         int pointerId = swipeController.activePointerId;
         if (pointerId != -1) {
            int pointerIndex = event.findPointerIndex(pointerId);
            if (pointerIndex >= 0) {
               swipeController.checkSwipe(action, pointerIndex, event);
            }
         }
      } else {
         // UP or CANCEL ends the gesture without selecting anything.
         swipeController.activePointerId = -1;
         swipeController.select(null, 0);
      }

      VelocityTracker velocityTracker = swipeController.velocityTracker;
      if (velocityTracker != null) {
         velocityTracker.addMovement(event);
      }

      // Returning true routes later events to onTouchEvent2.
      return swipeController.selected != null;
   }

   @Override
   public final void onTouchEvent2(MotionEvent event) {
      SwipeController swipeController = this.swipeController;
      AutoScrollRunnable scroller = swipeController.scrollRunnable;
      ((GestureDetector)swipeController.gestureHolder.detector).onTouchEvent(event);
      VelocityTracker velocityTracker = swipeController.velocityTracker;
      if (velocityTracker != null) {
         velocityTracker.addMovement(event);
      }

      // No active pointer means the gesture has already ended or never started here.
      if (swipeController.activePointerId == -1) {
         return;
      }

      int action = event.getActionMasked();
      int pointerIndex = event.findPointerIndex(swipeController.activePointerId);
      if (pointerIndex >= 0) {
         swipeController.checkSwipe(action, pointerIndex, event);
      }

      ItemHolder selected = swipeController.selected;
      if (selected == null) {
         return;
      }

      switch (action) {
         case 1:
            break;
         // MOVE: update the drag delta, let the controller reorder if needed, then run the
         // auto-scroller now, removing any posted copy first so that only one runs.
         case 2:
            if (pointerIndex >= 0) {
               swipeController.updateDelta(swipeController.selectedFlags, pointerIndex, event);
               swipeController.moveIfNecessary(selected);
               swipeController.recyclerView.removeCallbacks(scroller);
               scroller.run();
               swipeController.recyclerView.invalidate();
            }
            return;
         // CANCEL clears the velocity samples, then releases the same way as UP.
         case 3:
            VelocityTracker tracker = swipeController.velocityTracker;
            if (tracker != null) {
               tracker.clear();
            }
            break;
         case 6:
            // Example: if pointer index 0 lifts, index 1 takes over; if any other index lifts,
            // index 0 does.
            int actionIndex = event.getActionIndex();
            if (event.getPointerId(actionIndex) == swipeController.activePointerId) {
               // The active pointer went up; continue tracking the other one.
               swipeController.activePointerId = event.getPointerId(actionIndex == 0 ? 1 : 0);
               swipeController.updateDelta(swipeController.selectedFlags, actionIndex, event);
            }
            return;
         default:
            return;
      }

      // Shared release step for UP and CANCEL.
      swipeController.select(null, 0);
      swipeController.activePointerId = -1;
   }

   @Override
   public final void onRequestDisallowIntercept(boolean disallowIntercept) {
      // A parent taking over the stream drops the selection.
      if (disallowIntercept) {
         this.swipeController.select(null, 0);
      }
   }
}
