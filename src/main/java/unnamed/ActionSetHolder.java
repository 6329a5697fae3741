/*
 * Wraps a listener set and, on performAction, has the base class dispatch the shared
 * performActionCallback.
 */
package unnamed;

import java.util.Set;

public final class ActionSetHolder extends BaseWrapper implements ActionTarget {
   public ActionSetHolder(Set listeners) {
      super(listeners);
   }

   @Override
   public final void performAction() {
      this.dispatch(ActionCallbacks.performActionCallback);
   }
}
