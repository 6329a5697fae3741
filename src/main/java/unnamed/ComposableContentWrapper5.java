/*
 * Captures every argument of one call to androidx.compose.material3.a.c so that the call can be
 * replayed later as a two-argument function of a composer and an integer. Each invoke derives two
 * flag words from the stored ones with ComposeUtilsKt.interleaveBits. It then passes those words,
 * the composer and all other stored arguments to c.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper5 implements Function2 {
   public final androidx.compose.ui.b modifier;
   public final ComposableLambdaImpl content;
   public final SlotContent leadingSpacer;
   public final SlotContent trailingSpacer;
   public final AlignmentSpecs.Horizontal colors;
   public final Function2 bodyContent;
   public final ComposableFunction3 shapes;
   public final float elevation;
   public final InsetsProvider windowInsets;
   public final TextStyleSpec textStyle;
   /**
    * Raw flag words kept as given; invoke transforms them on every call instead of storing the
    * transformed values.
    */
   public final int flags;
   public final int changedFlags;

   public ComposableContentWrapper5(final androidx.compose.ui.b modifier, final ComposableLambdaImpl content, final SlotContent leadingSpacer, final SlotContent trailingSpacer, final AlignmentSpecs.Horizontal colors, final Function2 bodyContent, final ComposableFunction3 shapes, final float elevation, final InsetsProvider windowInsets, final TextStyleSpec textStyle, final int flags, final int changedFlags) {
      this.modifier = modifier;
      this.content = content;
      this.leadingSpacer = leadingSpacer;
      this.trailingSpacer = trailingSpacer;
      this.colors = colors;
      this.bodyContent = bodyContent;
      this.shapes = shapes;
      this.elevation = elevation;
      this.windowInsets = windowInsets;
      this.textStyle = textStyle;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      ((Integer)o2).intValue();
      final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
      // The lowest bit is forced on before interleaving, so stored flags of 0 reach interleaveBits
      // as 1.
      final int n = ComposeUtilsKt.interleaveBits(this.flags | 0x1);
      // The second flag word goes through interleaveBits without any bit forced.
      final int n2 = ComposeUtilsKt.interleaveBits(this.changedFlags);
      androidx.compose.material3.a.c(this.modifier, this.content, this.leadingSpacer, this.trailingSpacer, this.colors, this.bodyContent, this.shapes, this.elevation, this.windowInsets, this.textStyle, composer, n, n2);
      return Unit.INSTANCE;
   }
}
