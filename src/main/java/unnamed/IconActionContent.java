/*
 * Composable lambda that renders the captured Icon through handler.content. Both kind branches do
 * identical work. The incoming changed value is only unboxed, which rejects null or a non-Integer.
 * The constructor's flags argument is not stored.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconActionContent implements Function2 {
   public final int kind;
   public final CompositionKey getHandler;
   public final Icon icon;

   public IconActionContent(CompositionKey handler, Icon icon, int flags, int kind) {
      this.kind = kind;
      this.getHandler = handler;
      this.icon = icon;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Icon icon = this.icon;
      CompositionKey handler = this.getHandler;
      ComposerApi composer = (ComposerApi)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // The constant 49 is used instead of the caller's value, so the outer changed bits
            // never reach handler.content.
            int changed = ComposeCompat.updateChangedFlags(49);
            handler.content(icon, composer, changed);
            return Unit.INSTANCE;
         default:
            int otherChanged = ComposeCompat.updateChangedFlags(49);
            handler.content(icon, composer, otherChanged);
            return Unit.INSTANCE;
      }
   }
}
