/*
 * Calls a stored callback with one value taken from a Recipe state. Kinds 0 and 1 pass
 * currentItem, and any other kind passes the first element of items, or null when items is empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackAction implements Function0 {
   public final Function1 callback;
   public final int kind;
   public final Recipe state;

   public StateCallbackAction(Function1 callback, Recipe state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Function1 action;
      Recipe current;
      switch(this.kind) {
         case 0:
            action = this.callback;
            current = this.state;
            // currentItem is read when invoke runs, not at construction, so later changes to the
            // state are seen.
            Object selected = current.currentItem;
            action.invoke(selected);
            return Unit.INSTANCE;
         case 1:
            action = this.callback;
            current = this.state;
            Object item = current.currentItem;
            action.invoke(item);
            return Unit.INSTANCE;
         default:
            action = this.callback;
            current = this.state;
            // firstOrNull gives null for an empty items list, so the callback must accept null.
            action.invoke(CollectionsKt.firstOrNull(current.items));
            return Unit.INSTANCE;
      }
   }
}
