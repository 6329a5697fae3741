/*
 * Wraps a continuation and forwards completion results to it. getCallerFrame exposes the delegate
 * as the caller frame only when it is a StackFrame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ResumableDelegate extends ContinuationBase implements StackFrame {
   public final Continuation delegate;

   public ResumableDelegate(Continuation delegate, CoroutineContext context) {
      // Passes the coroutine context to the base together with two true flags.
      super(context, true, true);
      this.delegate = delegate;
   }

   @Override
   public final boolean isScoped() {
      return true;
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      return delegate instanceof StackFrame ? (StackFrame) delegate : null;
   }

   @Override
   public void onCompletionInternal(Object state) {
      // Resumes the intercepted form of the delegate with the recovered state, instead of calling
      // it directly as afterResume does.
      ComposableLambdaFactory.resume(ContinuationUtils.intercepted(this.delegate), ResultHelpers.recover(state));
   }

   @Override
   public void afterResume(Object state) {
      // Resumes the delegate directly on the current thread.
      this.delegate.resumeWith(ResultHelpers.recover(state));
   }

   public void afterCancellation() {
   }
}
