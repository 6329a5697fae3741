/*
 * A FutureTask that carries a global creation sequence and a high-priority flag so that a priority
 * queue can order it. It also logs any failure through the scheduler's runtime logger before
 * recording that failure. Both constructors take the next value from TaskScheduler.TASK_INDEX and
 * log an error once the counter reaches Long.MAX_VALUE.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
   public final long sequence;
   public final TaskScheduler owner;
   public final boolean highPriority;
   public final String failureMessage;

   public PrioritizedTask(TaskScheduler owner, Runnable runnable, boolean isHighPriority, String errorMsg) {
      // The wrapped Runnable yields null as the future's result on success.
      super(runnable, (Object)null);
      this.owner = owner;
      // Shared counter, so sequences are unique across tasks and increase in creation order.
      this.sequence = TaskScheduler.TASK_INDEX.getAndIncrement();
      this.failureMessage = errorMsg;
      this.highPriority = isHighPriority;
      if (this.sequence == Long.MAX_VALUE) {
         RuntimeLogger logger = ((SchedulerRuntime)owner.runtime).logger;
         SchedulerRuntime.checkInitialized(logger);
         logger.error.log("Tasks index overflow");
      }

   }

   public PrioritizedTask(TaskScheduler owner, Callable callable, boolean isHighPriority) {
      super(callable);
      this.owner = owner;
      this.sequence = TaskScheduler.TASK_INDEX.getAndIncrement();
      this.failureMessage = "Task exception on worker thread";
      this.highPriority = isHighPriority;
      if (this.sequence == Long.MAX_VALUE) {
         RuntimeLogger logger = ((SchedulerRuntime)owner.runtime).logger;
         SchedulerRuntime.checkInitialized(logger);
         logger.error.log("Tasks index overflow");
      }

   }

   // High-priority tasks sort first, then tasks in creation order.
   @Override
   public final int compareTo(Object o) {
      PrioritizedTask other = (PrioritizedTask)o;
      if (this.highPriority != other.highPriority) {
         // Example: if this task is normal and the other is high priority, this returns 1, so this
         // task sorts after it; the reverse returns -1.
         return other.highPriority ? 1 : -1;
      } else if (this.sequence < other.sequence) {
         return -1;
      } else if (this.sequence > other.sequence) {
         return 1;
      } else {
         // When two tasks tie on sequence, a warning is logged and 0 is returned.
         RuntimeLogger logger = ((SchedulerRuntime)this.owner.runtime).logger;
         SchedulerRuntime.checkInitialized(logger);
         logger.warning.logWith(this.sequence, "Two tasks share the same index. index");
         return 0;
      }
   }

   @Override
   public final void setException(Throwable throwable) {
      RuntimeLogger logger = ((SchedulerRuntime)this.owner.runtime).logger;
      SchedulerRuntime.checkInitialized(logger);
      logger.error.logWith(throwable, this.failureMessage);
      super.setException(throwable);
   }
}
