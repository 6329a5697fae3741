/*
 * Thread factory that wraps each submitted Runnable in a DebugRunnable bound to this factory, runs
 * it on a new GlideWorkerThread, and names each thread from a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount;
   public final ThreadBuilder owner;
   public final String threadPrefix;
   public final ThreadPriority priority;
   public final boolean daemon;

   public GlideThreadFactory(ThreadBuilder owner, String threadPrefix, boolean daemon) {
      ThreadPriority defaultPriority = ThreadPriority.DEFAULT;
      this.threadCount = new AtomicInteger();
      this.owner = owner;
      this.threadPrefix = threadPrefix;
      this.priority = defaultPriority;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      DebugRunnable wrapped = new DebugRunnable(this, runnable, false, 6);
      Thread thread = new GlideWorkerThread(wrapped);
      // The counter starts at 0 and is atomic, so concurrent calls get distinct names: prefix
      // "disk" yields glide-disk-thread-0, then glide-disk-thread-1.
      thread.setName("glide-" + this.threadPrefix + "-thread-" + this.threadCount.getAndIncrement());
      return thread;
   }
}
