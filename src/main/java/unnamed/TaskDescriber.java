/*
 * Holds a task reference. e clears it, and f returns the task's text or an empty string when none
 * is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskDescriber extends com.google.android.gms.internal.ads.pa {
   public Task task;

   @Override
   public final void e() {
      this.task = null;
   }

   @Override
   public final String f() {
      Task task = this.task;
      return task == null ? "" : task.toString();
   }
}
