/*
 * Captures the arguments of a ContentHelper.content call so that the call can be repeated later
 * with the Composer passed in as the first invocation argument. The second invocation argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaInvoker implements Function2 {
   public final boolean enabled;
   public final Function1 callback;
   public final Modifier2 state;
   public final boolean visible;
   public final ModifierRef modifier;
   /**
    * Changed-flag bits captured from the original call.
    */
   public final int changedFlags;

   public ComposeLambdaInvoker(boolean enabled, Function1 callback, Modifier2 state, boolean visible, ModifierRef modifier, int changedFlags) {
      this.enabled = enabled;
      this.callback = callback;
      this.state = state;
      this.visible = visible;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Bit 0 is set on the stored flags before ComposeCompat.updateChangedFlags adjusts them.
      ContentHelper.content(this.enabled, this.callback, this.state, this.visible, this.modifier, (Composer)p1, ComposeCompat.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
