package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread with a prefix chosen by useTaskPrefix plus a per-factory counter. The first
 * thread is "WM.task-1" or "androidx.work-1", and numbering continues upward.
 */
public final class WorkerThreadFactory implements ThreadFactory {
   public final boolean useTaskPrefix;
   public final AtomicInteger threadCount;
   @Override
   public Thread newThread(Runnable runnable) {
      // A null runnable fails here with a NullPointerException before any thread is created.
      runnable.getClass();
      return new Thread(runnable, ModifierUtils.newBuilder(this.useTaskPrefix?"WM.task-":"androidx.work-")
              .append(this.threadCount.incrementAndGet())
              .toString());
   }
   public WorkerThreadFactory(boolean useTaskPrefix) {
      this.useTaskPrefix = useTaskPrefix;
      this.threadCount = new AtomicInteger(0);
   }
}
