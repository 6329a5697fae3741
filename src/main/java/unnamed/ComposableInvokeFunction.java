/*
 * A two-argument function that calls ComposableFunctions.ColorContent with the captured color and
 * modifier and the composer passed to invoke, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeFunction implements Function2 {

   public final androidx.compose.ui.b $modifier;
   public final long $color;

   public ComposableInvokeFunction(long color, androidx.compose.ui.b modifier, int changed) {
      this.$color = color;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument and the constructor's changed value are not used here;
      // ChangedFlags.update always gets 1.
      ComposableFunctions.ColorContent(this.$color, this.$modifier, (androidx.compose.runtime.a) composer, ChangedFlags.update(1));
      return Unit.INSTANCE;
   }
}
