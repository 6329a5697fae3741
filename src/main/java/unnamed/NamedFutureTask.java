/*
 * FutureTask that also carries a name, exposed through NamedTask.getName. Its two constructors
 * mirror FutureTask's runnable-with-result and callable forms and add the name.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class NamedFutureTask<V> extends FutureTask<V> implements NamedTask {
   public final String name;

   public NamedFutureTask(String name, Runnable runnable, V result) {
      super(runnable, result);
      this.name = name;
   }

   public NamedFutureTask(String name, Callable<V> callable) {
      super(callable);
      this.name = name;
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
