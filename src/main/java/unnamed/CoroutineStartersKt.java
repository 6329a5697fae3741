/*
 * Starts a suspending function with a receiver: it creates the coroutine with completion,
 * intercepts it and resumes it once with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public final class CoroutineStartersKt {
   public static final void startCoroutine(Function2 $this$startCoroutine, kotlinx.coroutines.a receiver, kotlinx.coroutines.a completion) {
      try {
         InterceptedContinuation continuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(receiver, completion, $this$startCoroutine));
         CoroutineUtils.resumeDispatched(continuation, Unit.INSTANCE);
      } catch (Throwable e) {
         // Any failure, with a DispatchException unwrapped to its cause, is both delivered to
         // completion as a failed result and rethrown to the caller.
         Throwable cause = e;
         if (cause instanceof DispatchException) {
            cause = ((DispatchException) cause).getCause();
         }
         completion.resumeWith(ResultKt.createFailure(cause));
         throw sneakyThrow(cause);
      }
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
