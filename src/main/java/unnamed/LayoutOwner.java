/*
 * Contract for an owner of a Compose layout tree: invalidation, a draw callback,
 * measure-and-layout, layout requests, and access to the root node, coordinator, parent owner and
 * depth.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutOwner extends SliderState {
   void invalidate();

   void setOnDrawCallback(Function1 callback);

   void measureAndLayout();

   androidx.compose.ui.node.a getRootNode();

   androidx.compose.ui.node.e getNodeCoordinator();

   LayoutOwner getParentOwner();

   int getDepth();

   void requestLayout();
}
