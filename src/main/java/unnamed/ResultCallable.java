/*
 * Runs one of two jobs when called, chosen by kind. Kind 0 gets an Observable2 for a key from a
 * TaskSource cache, passing a TaskLoader to the cache's get, and wraps the outcome in a
 * MappedResult. Any other kind builds a pair of a context and a function from an SdkFeature and a
 * set.
 */
package unnamed;

import com.datadog.android.core.internal.SdkFeature;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ResultCallable implements Callable {
   public final int kind;
   public final Object source;
   public final Object v;

   public ResultCallable(int kind, Object source, Object v) {
      this.kind = kind;
      this.source = source;
      this.v = v;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      Object v = this.v;
      Object source = this.source;
      switch (kind) {
         case 0:
            {
               TaskSource taskSource = (TaskSource) source;
               Observable2 result;
               try {
                  result = (Observable2) taskSource.cache.get(v, new TaskLoader(taskSource, v));
               } catch (ExecutionException e) {
                  Outcomes.Failure failure = new Outcomes.Failure<>(e);
                  result = new ImmediateResult<>(failure);
               }
               ActionHandler handler = new ActionHandler(11);
               return new MappedResult<>(result, handler);
            }
         default:
            {
               SdkFeature feature = (SdkFeature) source;
               Set set = (Set) v;
               Pair pair;
               // Returns null when the flag read through feature.a.g is false; the context and
               // function are built only otherwise.
               if (!feature.a.g.get()) {
                  pair = null;
               } else {
                  SdkContext context = feature.b_3.d(set);
                  Function1 function = feature.h.c(context);
                  pair = new Pair<>(context, function);
               }
               return pair;
            }
      }
   }
}
