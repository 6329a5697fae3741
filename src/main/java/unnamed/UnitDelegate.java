/*
 * Runs the wrapped action and returns Unit, discarding the action's result; both branches do the
 * same, so caseId does not change the behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitDelegate implements Function0 {
   public final int caseId;
   public final Function0 action;

   public UnitDelegate(int caseId, Function0 action) {
      this.caseId = caseId;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
