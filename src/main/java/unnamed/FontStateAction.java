/*
 * Reads the owner node's font resolution state when invoked, and throws the error built by
 * ComposeHelpers5.unreachableError when that state is null. Both mode branches do the same work,
 * so mode does not change the outcome. The value is read at call time, not at construction, so
 * setting fontResolutionState later is seen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontStateAction implements Function0 {
   public final int mode;
   public final TextFontNode owner;

   public FontStateAction(TextFontNode owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      TextFontNode node;
      CloseableSource state;
      switch (this.mode) {
         case 0:
            node = this.owner;
            state = node.fontResolutionState;
            if (state != null) {
               // The value read here is discarded; when the state is present, invoke returns Unit.
               state.getValue();
               return Unit.INSTANCE;
            } else {
               throw ComposeHelpers5.unreachableError("Font resolution state is not set.");
            }
         default:
            node = this.owner;
            state = node.fontResolutionState;
            if (state != null) {
               state.getValue();
               return Unit.INSTANCE;
            } else {
               throw ComposeHelpers5.unreachableError("Font resolution state is not set.");
            }
      }
   }
}
