/*
 * Pairs an owner with a state object, built from either a MutableVector and a Function0 or a
 * LayoutNode and a MeasurePolicy. getState casts the state back to a MeasurePolicy, so it expects
 * an instance built with the LayoutNode constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class NodeStateHolder {
   public final Object owner;
   public final Object state;

   public NodeStateHolder(MutableVector owner, Function0 state) {
      this.owner = owner;
      this.state = state;
   }

   public NodeStateHolder(LayoutNode owner, MeasurePolicy policy) {
      this.owner = owner;
      // The policy is wrapped by the Compose runtime helper rather than stored directly, and
      // getState unwraps it through getValue.
      this.state = androidx.compose.runtime.n.g(policy);
   }

   public MeasurePolicy getState() {
      return (MeasurePolicy) ((StateHolder) (MutableValue) this.state).getValue();
   }
}
