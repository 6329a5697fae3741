/*
 * Adapts an ExecutorService to the plain Executor interface by handing each Runnable straight to
 * the wrapped service's execute, adding no queuing or checks.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DelegatingExecutor implements Executor {
   public final Executor delegate;

   public DelegatingExecutor(ExecutorService delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.delegate.execute(runnable);
   }
}
