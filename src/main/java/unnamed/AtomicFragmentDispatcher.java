/*
 * Forwards each dispatch to the IntentLauncher currently held in a shared AtomicReference, which
 * may be filled after this object is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFragmentDispatcher extends IntentLauncher<Object> {
   public final AtomicReference reference;

   public AtomicFragmentDispatcher(AtomicReference reference) {
      this.reference = reference;
   }

   @Override
   public final void dispatch(Object input, LaunchOptions options) {
      IntentLauncher launcher = (IntentLauncher) this.reference.get();
      if (launcher != null) {
         launcher.dispatch(input, options);
      } else {
         // With an empty reference, dispatch fails rather than dropping the input.
         CoroutineErrors.fail("Operation cannot be started before fragment is in created state");
      }

   }
}
