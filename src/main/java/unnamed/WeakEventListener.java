/*
 * Forwards events to a listener on behalf of a weakly held target and unregisters itself once that
 * target has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventListener {
   public final RequestContext context;
   public final WeakReference reference;
   public final String eventName;
   public final EventListener listener;

   public WeakEventListener(RequestContext context, WeakReference reference, String eventName, EventListener listener) {
      this.context = context;
      this.reference = reference;
      this.eventName = eventName;
      this.listener = listener;
   }

   @Override
   public final void onEvent(Object source, Map entries) {
      Object target = this.reference.get();
      // Once the target is collected, the event is dropped and the wrapper is removed under
      // eventName; otherwise, the target replaces the original source when forwarding.
      if (target == null) {
         this.context.removeListener(this.eventName, this);
         return;
      }
      this.listener.onEvent(target, entries);
   }
}
