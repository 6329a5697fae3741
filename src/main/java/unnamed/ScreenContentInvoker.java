/*
 * Re-invokes ScreenContent with the seven values captured at construction, acting as a
 * two-argument function that receives a composer and a changed value. Each call casts its first
 * argument to Composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
   public final ScreenOwner owner;
   public final int flags;
   public final Function1 content;
   public final Function1 onDismiss;
   public final Function2 block;
   public final IntSupplier modifier;
   public final ShareSink style;

   public ScreenContentInvoker(ScreenOwner owner, int flags, Function1 content, Function1 onDismiss, Function2 block, IntSupplier modifier, ShareSink style, int changed) {
      this.owner = owner;
      this.flags = flags;
      this.content = content;
      this.onDismiss = onDismiss;
      this.block = block;
      this.modifier = modifier;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Both the second argument and the constructor's changed parameter are ignored; every call
      // passes updateChangedFlags(1) instead.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ScreenContentKt.ScreenContent(this.owner, this.flags, this.content, this.onDismiss, this.block, this.modifier, this.style, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
