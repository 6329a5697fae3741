/*
 * Callable whose action is chosen by kind. Kind 0 returns what source computes for the stored
 * argument; any other kind has an SdkFeature handle the stored set only while a flag is on.
 */
package unnamed;

import com.datadog.android.core.internal.SdkFeature;

import java.util.Set;
import java.util.concurrent.Callable;

public final class TaskCallable5 implements Callable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public TaskCallable5(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         TaskSource2 source = (TaskSource2)this.target;
         Object value = this.argument;
         TaskResult result = source.result;
         return source.compute(value);
      default:
         SdkFeature feature = (SdkFeature)this.target;
         Set set = (Set)this.argument;
         // When feature.a.g.get() is false, the call returns null and does not pass the set
         // anywhere.
         if (feature.a.g.get()) {
            return feature.b_3.d(set);
         }

         return null;
      }
   }
}
