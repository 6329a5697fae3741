/*
 * Composable lambda body that combines its incoming Modifier with a remembered callback built from
 * the stored modifier and shape. It then draws a surface in the two stored colors, whose content
 * is a further remembered composable lambda carrying the remaining fields. The constructor only
 * captures values. All work happens in invoke, which receives the outer modifier, the composer and
 * a change bitmask. The body runs only when composer.o accepts the mask; otherwise composer.C is
 * called and nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements ComposableFunction3 {
   public final ElementModifier modifier;
   public final ZeroInsets shape;
   public final long primaryColor;
   public final long secondaryColor;
   public final int elevation;
   public final Function2 leadingContent;
   public final ComposableLambdaImpl contentLambda;
   public final Function2 trailingContent;
   public final Function2 supportingContent;
   public final ComposableFunction3 style;
   public final MaterialHolder interactionSource;

   public ButtonContentLambda2(ElementModifier modifier, ZeroInsets shape, long primaryColor, long secondaryColor, int elevation, Function2 leadingContent, ComposableLambdaImpl contentLambda, Function2 trailingContent, Function2 supportingContent, ComposableFunction3 style, MaterialHolder interactionSource) {
      this.modifier = modifier;
      this.shape = shape;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.elevation = elevation;
      this.leadingContent = leadingContent;
      this.contentLambda = contentLambda;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.style = style;
      this.interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Modifier outer = (Modifier) first;
      Composer composer = (Composer) second;
      int changed = (Integer) third;
      if ((changed & 6) == 0) {
         changed |= composer.I(outer) ? 4 : 2;
      }

      // changed & 0x13 keeps bits 0, 1 and 4 and is compared with 18 (bits 1 and 4). For example,
      // changed 2|16 = 18 masks to 18, so the second argument is false.
      if (composer.o(changed & 1, (changed & 0x13) != 18)) {
         ElementModifier modifier = this.modifier;
         boolean modifierChanged = composer.I(modifier);
         ZeroInsets shape = this.shape;
         // The non-short-circuit | makes sure composer.I(shape) is called even when the modifier
         // check already returned true. Using || would skip that call.
         boolean anyChanged = modifierChanged | composer.I(shape);
         Object remembered = composer.v();
         // Recreate the callback when inputs changed or nothing is remembered yet
         if (anyChanged || remembered == Composer.Companion.a) {
            remembered = new ActionCallback2(4, modifier, shape);
            composer.p(remembered);
         }

         // The remembered value comes back from the composer as Object, hence the cast to
         // Function1 before it is combined with outer.
         Modifier combined = StateFlowFactory.applyModifier(outer, (Function1) remembered);
         // Every stored field except the shape and the two colors, plus the local modifier, goes
         // into the inner content lambda. Shape and colors are consumed in this body instead.
         ComposableLambdaImpl content = ComposableLambdas.rememberLambda(-1761194824, new ButtonContent2(this.elevation, this.leadingContent, this.contentLambda, this.trailingContent, modifier, this.supportingContent, this.style, this.interactionSource), composer);
         // The combined modifier and both stored colors reach the surface with a null second
         // argument and a zero float. The trailing two ints are passed unchanged.
         SurfaceKt.surface(combined, null, this.primaryColor, this.secondaryColor, 0.0F, content, composer, 1572864, 50);
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
