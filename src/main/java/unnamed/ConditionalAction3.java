/*
 * A Function0 that runs the wrapped action only if runAction was true at construction, and returns
 * Unit either way, so the action's own result is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction3 implements Function0 {
   public final boolean runAction;
   public final Function0 action;

   public ConditionalAction3(Function0 action, boolean runAction) {
      this.runAction = runAction;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      if (this.runAction) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
