/*
 * A Runnable that asks the layout manager of a MaterialCalendar's RecyclerView to scroll to the
 * stored position. It does nothing while the recycler's k0 flag is true, and logs an error instead
 * when no layout manager is attached.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class SmoothScrollRunnable implements Runnable {

   public final MaterialCalendar calendar;
   public final int position;

   public SmoothScrollRunnable(MaterialCalendar calendar, int position) {
      this.calendar = calendar;
      this.position = position;
   }

   @Override
   public final void run() {
      RecyclerView recycler = this.calendar.S0;
      if (!recycler.k0) {
         RecyclerView.LayoutManager layoutManager = recycler.W;
         if (layoutManager == null) {
            Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
         } else {
            // Both the recycler and the target position are passed to the layout manager's F0.
            layoutManager.F0(recycler, this.position);
         }
      }
   }
}
