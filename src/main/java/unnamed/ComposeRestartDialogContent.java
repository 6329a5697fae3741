/*
 * Composable lambda with two variants chosen by id. Id 0 draws an "Apply changes" row whose click
 * runs a RestartAppAction built from the current Android context. Id 1 draws a drag handle for the
 * stored duration value. Both return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartDialogContent implements Function2 {
   public final int id;
   public final long durationMillis;

   // The second argument only selects this variant.
   public ComposeRestartDialogContent(long durationMillis, int variant) {
      this.id = 1;
      this.durationMillis = durationMillis;
   }

   public ComposeRestartDialogContent(long durationMillis) {
      this.id = 0;
      this.durationMillis = durationMillis;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      sc1 composerParam = (sc1)composerArg;
      Integer changed = (Integer)changedArg;
      switch(this.id) {
      case 0:
         int changedFlags = changed;
         // A value of 2 in the low two bits of changed clears shouldExecute; for example changed =
         // 6 gives 6 & 3 = 2, so false, while changed = 1 gives true.
         boolean shouldExecute = (changedFlags & 3) != 2;
         int flag = changedFlags & 1;
         GapComposer composer = (GapComposer)composerParam;
         // When R returns false the row is not drawn and composer.U is called instead.
         if (composer.R(flag, shouldExecute)) {
            Context context = (Context)composer.j(androidx.compose.ui.platform.g.b);
            Modifier2 modifier = s04.i(pb6.b, this.durationMillis, te0.x);
            boolean contextChanged = composer.h(context);
            Object onClick = composer.O();
            // The click action is rebuilt only when h reports the context as changed or O returns
            // rc1.a; otherwise the instance from O is reused, so a stable context keeps the same
            // action.
            if (contextChanged || onClick == rc1.a) {
               onClick = new RestartAppAction(context, 1);
               composer.k0(onClick);
            }

            ComposeUtils.LabeledTextRow("Apply changes", modifier, "Restart the app - No data will be cleared", (Function0)onClick, null, CookingToast.trailingContent, composer, 196998, 16);
         } else {
            composer.U();
         }

         return Unit.INSTANCE;
      default:
         // changed is only unboxed here; the drag handle gets its flags from kt7.I(1) instead.
         changed.intValue();
         ComposeUtils3.renderDragHandle(this.durationMillis, composerParam, kt7.I(1));
         return Unit.INSTANCE;
      }
   }
}
