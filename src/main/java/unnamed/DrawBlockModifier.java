/*
 * Compose modifier node that, in onAttachNode, runs its drawBlock on the given scope and then
 * calls scope.P1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlockModifier extends Modifier.Node implements NodeAttachListener {
   /**
    * Neither constructor assigns drawBlock. It must be set before onAttachNode, or invoke throws
    * NullPointerException.
    */
   public Function1<? super DrawScope, Unit> drawBlock;

   public DrawBlockModifier() {
      throw null;
   }

   @Override
   public final void onAttachNode(androidx.compose.ui.node.d scope) {
      this.drawBlock.invoke(scope);
      scope.P1();
   }

   public DrawBlockModifier(int i) {
   }
}
