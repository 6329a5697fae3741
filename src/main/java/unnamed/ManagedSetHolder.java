/*
 * Passes a Set to ControllerListener; the synchronized dispose notifies RELEASE once, and later
 * calls return early.
 */
package unnamed;

import java.util.Set;

public final class ManagedSetHolder extends ControllerListener {
   public boolean disposed;

   public final synchronized void dispose() {
      if(this.disposed) {
         return;
      }

      this.notifyListeners(ListenerCallbacks.RELEASE);
      this.disposed = true;
   }

   public ManagedSetHolder(Set set) {
      super(set);
   }
}
