/*
 * Recomposition lambda that replays a clickableSurface call. The constructor captures every
 * argument, including both flag ints, and invoke passes them back with the current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SurfaceComposable implements Function2 {
   public final Function0 action;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final TextStyle2 colors;
   public final long startColor;
   public final long endColor;
   public final BorderSpec border;
   public final float elevation;
   public final RequestHandler interactionSource;
   public final androidx.compose.runtime.internal.a content;
   /**
    * Flag word captured at construction; this value, not invoke's argument, drives the replayed
    * call.
    */
   public final int changed;
   public final int changedFlags;

   public SurfaceComposable(Function0 action, Modifier2 modifier, boolean enabled, TextStyle2 colors, long startColor, long endColor, BorderSpec border, float elevation, RequestHandler interactionSource, androidx.compose.runtime.internal.a content, int changed, int changedFlags) {
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.startColor = startColor;
      this.endColor = endColor;
      this.border = border;
      this.elevation = elevation;
      this.interactionSource = interactionSource;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer composer1 = (Composer)composer;
      ((Integer)changedFlags).getClass();
      // The flags given to invoke are only unboxed, so a null throws. The stored changed value
      // gets bit 0 set and passes through updateChangedFlags, while changedFlags is forwarded as
      // captured.
      int changed = ComposeCompat.updateChangedFlags(this.changed | 1);
      SurfaceComposables.clickableSurface(this.action, this.modifier, this.enabled, this.colors, this.startColor, this.endColor, this.border, this.elevation, this.interactionSource, this.content, composer1, changed, this.changedFlags);
      return Unit.INSTANCE;
   }
}
