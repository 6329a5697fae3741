/*
 * Composable lambda whose constructor chooses one of two modes. Kind 0 renders a PanelState
 * through KeyValueBase.render. Kind 1 emits a row holding a header, a spacer and, optionally, a
 * sort picker for a RecipeBoxSort. The value and getOnSortChanged fields hold a PanelState and a
 * Function0 for kind 0 but a RecipeBoxSort and a Function1 for kind 1, so invoke casts them by
 * kind. isOpen sets the row's height, alignment and header flags, and showPicker decides whether
 * the picker is emitted.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortSheetContent implements Function2 {
   public final int kind;
   public final Object value;
   public final KotlinFunction getOnSortChanged;
   public final boolean isOpen;
   public final boolean showPicker;
   public final int getIconTint;

   /**
    * Kind 1 constructor. onSortChanged later goes to the sort picker, and getIconTint goes to the
    * header as its int argument.
    */
   public SortSheetContent(boolean isOpen, int getIconTint, boolean showPicker, RecipeBoxSort sort, Function1 onSortChanged) {
      this.kind = 1;
      this.isOpen = isOpen;
      this.getIconTint = getIconTint;
      this.showPicker = showPicker;
      this.value = sort;
      this.getOnSortChanged = onSortChanged;
   }

   /**
    * Kind 0 constructor. Here getIconTint is used as a changed-flags value, not passed to a
    * header.
    */
   public SortSheetContent(PanelState state, boolean isOpen, boolean showPicker, Function0 onDismiss, int getIconTint) {
      this.kind = 0;
      this.value = state;
      this.isOpen = isOpen;
      this.showPicker = showPicker;
      this.getOnSortChanged = onDismiss;
      this.getIconTint = getIconTint;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      KotlinFunction function = this.getOnSortChanged;
      Object value = this.value;
      switch (kind) {
         case 0: {
            PanelState state = (PanelState)value;
            Function0 onDismiss = (Function0)function;
            ComposerApi composerApi = (ComposerApi)composerArg;
            ((Integer)changedArg).getClass();
            // Bit 0 is forced on before the call, so a stored 6 becomes 7. The incoming changed
            // value is only unboxed.
            int changed = ComposeCompat.updateChangedFlags(this.getIconTint | 1);
            KeyValueBase.render(state, this.isOpen, this.showPicker, onDismiss, composerApi, changed);
            return Unit.INSTANCE;
         }
         default: {
            RecipeBoxSort sort = (RecipeBoxSort)value;
            Function1 onSortChanged = (Function1)function;
            ComposerApi composerApi = (ComposerApi)composerArg;
            int changed = (Integer)changedArg;
            // The result is false only when the low two bits of changed are exactly 10, as for 2
            // or 6.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            GapComposer composer = (GapComposer)composerApi;
            if (composer.R(forceFlag, shouldRun)) {
               UiModifier base = ModifierCompanion.INSTANCE;
               UiModifier fillWidth = SizeModifierFactory.fillMaxWidth(base, 1.0F);
               boolean isOpen = this.isOpen;
               // When open, base becomes a 24-unit height. When closed it stays the plain
               // companion, so the row only fills the width.
               if (isOpen) {
                  composer.a0(1283681664);
                  ThemeDimens dimens = ThemeLocals.get(composer).dimens;
                  base = SizeModifierFactory.height(base, 24.0F);
                  composer.p(false);
               } else {
                  composer.a0(1283800363);
                  composer.p(false);
               }

               // fillWidth comes first and base is chained after it. An open row is therefore full
               // width with height 24.
               UiModifier modifier = fillWidth.then(base);
               // Open rows use ALIGN_EDGE, and closed rows use ALIGN_CENTER.
               Placement placement = isOpen ? AlignmentDefaults.ALIGN_EDGE : AlignmentDefaults.ALIGN_CENTER;
               LayoutPolicy policy = LayoutPolicies.rowPolicy(LayoutFactory.START, placement, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               LocalValueMap localMap = composer.l();
               UiModifier materialized = androidx.compose.ui.b.d(composer, modifier);
               NodeFactory.INSTANCE.getClass();
               Function0 constructLayoutNode = androidx.compose.ui.node.d.b;
               composer.e0();
               if (composer.S) {
                  composer.k(constructLayoutNode);
               } else {
                  composer.n0();
               }

               // The policy, local map, keyHash and materialized modifier computed above are
               // applied only after the node branch has run.
               ComposeCompat.set(composer, policy, androidx.compose.ui.node.d.f);
               ComposeCompat.set(composer, localMap, androidx.compose.ui.node.d.e);
               ComposeCompat.set(composer, keyHash, androidx.compose.ui.node.d.g);
               ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
               ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
               boolean notOpen = !isOpen;
               // The header receives !isOpen for both boolean parameters, so an open sheet passes
               // false twice.
               DeviceUiUtils.header(null, this.getIconTint, notOpen, notOpen, composer, 0, 1);
               AppComposeUtils.spacer(composer, new AlignContent(1.0F, true));
               // With showPicker false, nothing follows the spacer. Otherwise the picker receives
               // the captured sort and onSortChanged.
               if (this.showPicker) {
                  composer.a0(1034614458);
                  SharedUtils3.sortPicker(null, sort, onSortChanged, composer, 0);
                  composer.p(false);
               } else {
                  composer.a0(1034819151);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
