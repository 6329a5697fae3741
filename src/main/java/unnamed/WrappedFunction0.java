/*
 * Function0 that runs a wrapped action. Kinds 0 and 1 discard the action's result and return Unit,
 * while any other kind casts the result to Boolean, which throws ClassCastException if the result
 * is not a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedFunction0 implements Function0 {
   public final Function0 action;
   public final int kind;

   public WrappedFunction0(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Function0 action = this.action;
      switch (kind) {
         case 0:
            action.invoke();
            return Unit.INSTANCE;
         case 1:
            action.invoke();
            return Unit.INSTANCE;
         default:
            return (Boolean)action.invoke();
      }
   }
}
