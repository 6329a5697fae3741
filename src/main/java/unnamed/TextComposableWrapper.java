/*
 * Restart lambda that draws LabeledText again with the captured modifier, text and flags each time
 * it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableWrapper implements Function2 {
   public final Modifier $modifier;
   public final String text;
   public final int $changed;
   public final int $flags;

   public TextComposableWrapper(Modifier modifier, String text, int changed, int flags) {
      this.$modifier = modifier;
      this.text = text;
      this.$changed = changed;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      LabeledTextBlock.LabeledText(ComposeUtilsKt.interleaveBits(this.$changed | 1), this.$flags, composer, this.$modifier, this.text);
      return Unit.INSTANCE;
   }
}
