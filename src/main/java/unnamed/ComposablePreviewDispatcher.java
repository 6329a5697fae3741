/*
 * Compose content lambda that renders one of three screens with the stored modifier, chosen by
 * variant: 0 gives the add-recipes empty state, 1 the placeholder content, and any other value the
 * fallback content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewDispatcher implements Function2 {
   public final int variant;
   public final androidx.compose.ui.b modifier;

   /**
    * The middle int argument is ignored, and only modifier and variant are kept.
    */
   public ComposablePreviewDispatcher(androidx.compose.ui.b modifier, int i, int variant) {
      this.variant = variant;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
      ((Integer)o1).getClass();
      int flags;
      switch(variant) {
      case 0:
         // Each branch passes BitFlags.interleaveBits of a fixed constant as its flags: 7 for the
         // placeholder, 1 for the other two.
         flags = BitFlags.interleaveBits(1);
         AddRecipesEmptyStateKt.AddRecipesEmptyState(this.modifier, composer, flags);
         return Unit.INSTANCE;
      case 1:
         flags = BitFlags.interleaveBits(7);
         PlaceholderContent.render(this.modifier, composer, flags);
         return Unit.INSTANCE;
      default:
         flags = BitFlags.interleaveBits(1);
         FallbackContent.render(this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
   }
}
