/*
 * Wraps a listener set; notifyObservers has the base class dispatch the shared notifyCallback.
 */
package unnamed;

import java.util.Set;

public final class EventSetHolder extends BaseWrapper {
   public EventSetHolder(Set listeners) {
      super(listeners);
   }

   public final void notifyObservers() {
      this.dispatch(EventCallbacks.notifyCallback);
   }
}
