/*
 * Registers a content node with an optional relocation parent while it is attached, and the node
 * never takes focus.
 */
package unnamed;

public final class RelocationNode extends ContentNode {
   public RelocationTarget relocationParent;

   @Override
   public final boolean shouldReceiveFocus() {
      return false;
   }

   @Override
   public final void onAttach() {
      // On attach, when the parent is an androidx relocation.a, the node is passed first to k and
      // then to b on that parent's a_2, and then the same parent is stored back.
      RelocationTarget parent = this.relocationParent;
      if(parent instanceof androidx.compose.foundation.relocation.a) {
         ((androidx.compose.foundation.relocation.a)parent).a_2.k(this);
      }

      if(parent instanceof androidx.compose.foundation.relocation.a) {
         ((androidx.compose.foundation.relocation.a)parent).a_2.b(this);
      }

      this.relocationParent = parent;
   }

   @Override
   public final void onDetach() {
      // Detach passes the node to k on the same a_2 as attach does, but relocationParent keeps its
      // value.
      RelocationTarget parent = this.relocationParent;
      if(parent instanceof androidx.compose.foundation.relocation.a) {
         ((androidx.compose.foundation.relocation.a)parent).a_2.k(this);
      }

   }
}
