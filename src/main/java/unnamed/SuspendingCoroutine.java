/*
 * Coroutine that serves ResultSource.getValueFor by returning whatever awaitInternal gives for the
 * continuation, unchanged; the constructor flags go straight to CoroutineBase.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SuspendingCoroutine extends CoroutineBase implements ResultSource {
   @Override
   public final Object getValueFor(Continuation continuation) {
      Object result = this.awaitInternal(continuation);
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public SuspendingCoroutine(CoroutineContext context, boolean suspendedCollector, boolean addOperatorsLast) {
      super(context, suspendedCollector, addOperatorsLast);
   }
}
