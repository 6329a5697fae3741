/*
 * Event listener that clears the active flag of its owner's session on any event; the target is
 * cast to AdContainer and params are not read.
 */
package unnamed;

import java.util.Map;

public final class EventHandler4 implements EventListener {
   public final ConsentOwner owner;

   public EventHandler4(ConsentOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void handle(Object target, Map params) {
      AdContainer container = (AdContainer) target;
      this.owner.session.active = false;
   }
}
