/*
 * Compose lambda that holds every argument of a clickable item call and replays them when invoked,
 * passing them with the composer and derived flags to ClickableItem.render. The second invoke
 * argument is only cast to Integer and is otherwise unused, and each invocation returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
   public final String label;
   public final boolean enabled;
   public final Function0 onClick;
   public final androidx.compose.ui.b modifier;
   public final String contentDescription;
   public final long containerColor;
   public final long contentColor;
   public final long disabledContainerColor;
   public final long disabledContentColor;
   public final long borderColor;
   public final sma style;
   public final OverscrollConfig overscrollConfig;
   /**
    * changed holds the caller's changed bits and is adjusted before use, while defaults is passed
    * through untouched as the final argument.
    */
   public final int changed;
   public final int defaults;

   /**
    * Stores all fourteen arguments as given, with no checks or copies.
    */
   public ForwardingComposable(String label, boolean enabled, Function0 onClick, androidx.compose.ui.b modifier, String contentDescription, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long borderColor, sma style, OverscrollConfig overscrollConfig, int changed, int defaults) {
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.contentDescription = contentDescription;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.disabledContainerColor = disabledContainerColor;
      this.disabledContentColor = disabledContentColor;
      this.borderColor = borderColor;
      this.style = style;
      this.overscrollConfig = overscrollConfig;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
      ((Integer)o1).getClass();
      // Bit 0 is ORed in before interleaving, so for example a stored changed of 6 becomes 7,
      // while 7 stays 7.
      int flags = BitFlags.interleaveBits(this.changed | 1);
      ClickableItem.render(this.label, this.enabled, this.onClick, this.modifier, this.contentDescription, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.borderColor, this.style, this.overscrollConfig, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
