/*
 * The item body for a list of pills. Given a scope, an index, a composer and change flags, it
 * draws the pill at that index as a full-width row, marked selected when its id is in selectedIds,
 * followed by a 1-unit divider in the theme's divider color. The click, toggle and action
 * callbacks are passed to the row unchanged. Unit is returned on both branches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListRenderer implements QuadFunction {


   public ItemListRenderer(ArrayList items, Set selectedIds, Function1 onItemClick, Function1 onItemToggle, Function1 onItemAction) {
      this.items = items;
      this.selectedIds = selectedIds;
      this.onItemClick = onItemClick;
      this.onItemToggle = onItemToggle;
      this.onItemAction = onItemAction;
   }

   @Override
   public Object apply(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ComposeScope scope = (ComposeScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      int changed = ((Number)changedArg).intValue();
      int scopeBits;
      // If no bit of mask 6 is set, scope bits are filled in: 4 when the composer call on scope
      // returns true, otherwise 2. Starting from 0 with true gives 4.
      if((changed & 6) == 0) {
         if(composer.I(scope)) {
            scopeBits = 4;
         } else {
            scopeBits = 2;
         }
         changed |= scopeBits;
      }

      // The same step for the index under mask 48 sets 32 or 16. For example, 4 followed by a true
      // result becomes 36.
      if((changed & 48) == 0) {
         byte indexBits;
         if(composer.d(index)) {
            indexBits = 32;
         } else {
            indexBits = 16;
         }
         changed |= indexBits;
      }

      // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear, as
      // with changed 146.
      if(composer.o(changed & 1, (changed & 147) != 146)) {
         // index must be within items, or ArrayList.get throws IndexOutOfBoundsException.
         PillData pill = (PillData)this.items.get(index);
         composer.J(825887217);
         androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
         // Selection is checked per row by looking up the pill's id in the set.
         boolean selected = this.selectedIds.contains(pill.id);
         PillRow.render(modifier, pill, selected, this.onItemClick, this.onItemToggle, this.onItemAction, composer, 6);
         PillDefaults.current(composer).getClass();
         DividerComposables.divider(1.0F, 0, 1, ((AppColorScheme)composer.K(ColorSchemeLocals.localColors)).divider, composer, (androidx.compose.ui.b)null);
         composer.D();
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }

   public final ArrayList items;
   public final Function1 onItemAction;
   public final Function1 onItemClick;
   public final Function1 onItemToggle;
   public final Set selectedIds;
}
