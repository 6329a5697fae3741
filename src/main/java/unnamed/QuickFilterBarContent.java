/*
 * Holds the arguments for QuickFilterBar and, when called with a Composer as its first argument,
 * renders the bar with them and returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickFilterBarContent implements Function2 {
   public final int index;
   public final float horizontalSpacing;
   public final float verticalSpacing;
   public final androidx.compose.ui.b modifier;
   public final Function0 onClear;

   public QuickFilterBarContent(int index, float horizontalSpacing, float verticalSpacing, androidx.compose.ui.b modifier, Function0 onClear, int changed) {
      this.index = index;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.modifier = modifier;
      this.onClear = onClear;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The cast throws ClassCastException if the first argument is not a Composer.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;

      // The value comes from the constant 1 on each call and is passed as the composable's last
      // argument.
      int i = ComposeUtilsKt.interleaveBits(1);
      GroupedQuickFilterBarKt.QuickFilterBar(this.index, this.horizontalSpacing, this.verticalSpacing, this.modifier, this.onClear, composer, i);
      return Unit.INSTANCE;
   }
}
