/*
 * Runs runnables after a delay on a ScheduledExecutorService and tracks each pending ScheduledTask
 * by its future. The first postDelayed call registers this scheduler with the foreground monitor.
 * From then on, every change to the foreground posts a SignalRunnable of kind 1 over this
 * scheduler to the executor. In postDelayed, registration and the map update happen under a lock
 * on this.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements ForegroundObserver {

   /**
    * Set under the lock, so the observer is added only on the first postDelayed call.
    */
   public boolean registered = false;
   public final ScheduledExecutorService scheduler;
   
   public final HashMap<ScheduledFuture<?>, ScheduledTask> pendingTasks = new HashMap<>();
   
   public final Executor executor;
   
   public final void postDelayed(Runnable runnable, long delayInMillis) {
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      synchronized (this) {
         if (!registered) {
            AdsServices.instance.foregroundMonitor.addObserver(this);
            registered = true;
         }
         AdsServices.instance.clock.getClass();

         // Absolute due time in wall-clock milliseconds; a call at 1,000 with a 500 ms delay gives
         // 1,500.
         long timeMs = System.currentTimeMillis() + delayInMillis;
         ScheduledTask scheduledTask = new ScheduledTask(this, runnable, timeMs);
         ScheduledFuture<?> future = this.scheduler.schedule(new SignalRunnable(0, scheduledTask), delayInMillis, timeUnit);
         // The future exists only after schedule returns, so it is attached to the task afterwards
         // and used as the map key.
         scheduledTask.future = future;
         this.pendingTasks.put(future, scheduledTask);
      }
   }

   @Override
   public final void onForegroundChanged(boolean inForeground) {
      // Only a change to the foreground does anything; going to the background is ignored.
      if (inForeground) {
         Executor target = this.executor;
         Runnable command = new SignalRunnable(1, this);
         target.execute(command);
      }

   }

   public DelayedTaskScheduler(ScheduledExecutorService scheduler, TaskExecutor executor) {
      this.scheduler = scheduler;
      this.executor = executor;
   }

}
