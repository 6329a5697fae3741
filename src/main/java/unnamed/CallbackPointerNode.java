/*
 * A node that passes a semantics setter to a stored callback unless it is disabled, and reports
 * one shared traversal key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackPointerNode extends androidx.compose.ui.b.c implements KeyedNode, SemanticsApplier {
   /**
    * Called with the setter on each applySemantics while disabled is false.
    */
   public Function1<? super SemanticsPropertySetter, Unit> onEvent;
   public final NodeKey key;
   public boolean disabled;

   public CallbackPointerNode(EventCallback callback) {
      this.onEvent = callback;
      // Every instance gets NodeKey.SHARED, so traverseKey returns the same key for all of them.
      this.key = NodeKey.SHARED;
   }

   @Override
   public final void applySemantics(SemanticsPropertySetter semanticsPropertySetter) {
      if (!this.disabled) {
         this.onEvent.invoke(semanticsPropertySetter);
      }
   }

   @Override
   public final boolean M1() {
      return true;
   }

   @Override
   public final Object traverseKey() {
      return this.key;
   }
}
