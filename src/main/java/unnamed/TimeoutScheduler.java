/*
 * Runs one delayed runnable per token on a TaskScheduler and keeps a lock-guarded map from token
 * to runnable so the task can be cancelled. schedule records the new runnable and posts it with a
 * fixed delay; cancel removes it and asks the scheduler to drop it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TimeoutScheduler {
   public final TaskScheduler handler;
   public final WorkStarter executor;
   public final Object lock;
   public final LinkedHashMap pendingTasks;

   public TimeoutScheduler(TaskScheduler handler, WorkStarter executor) {
      this.handler = handler;
      this.executor = executor;
      this.lock = new Object();
      this.pendingTasks = new LinkedHashMap<>();
   }

   /**
    * Only the map removal holds the lock. A token that is unknown or already cancelled finds
    * nothing, and the scheduler is not called.
    */
   public final void cancel(WorkToken token) {
      Runnable runnable;
      synchronized (this.lock) {
         runnable = (Runnable)this.pendingTasks.remove(token);
      }
      if (runnable != null) {
         this.handler.cancel(runnable);
         return;
      } else {
         return;
      }
   }

   public final void schedule(final WorkToken token) {
      DispatchRunnable7 runnable = new DispatchRunnable7(3, this, token);

      Runnable runnable2;
      synchronized (this.lock) {
         runnable2 = (Runnable)this.pendingTasks.put(token, runnable);
      }

      TaskScheduler scheduler = this.handler;

      // 90 minutes in milliseconds
      long interval = 5400000L;
      scheduler.schedule(runnable, interval);
   }
}
