/*
 * Draw hook that null-checks its owner and then calls P1 on the node it receives.
 */
package unnamed;

public final class NodeDrawListener implements NodeDrawable {
   public final SharingStartedEagerly owner;

   public NodeDrawListener(SharingStartedEagerly owner) {
      this.owner = owner;
   }

   @Override
   public final void draw(androidx.compose.ui.node.d node) {
      this.owner.getClass();
      node.P1();
   }
}
