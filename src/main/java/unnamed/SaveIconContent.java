/*
 * Item-content lambda for a paged carousel. For each index it fetches the paging item and, when
 * the item is present, renders a carousel item with a SAVE icon, a label built from the index, and
 * two actions bound to that item and index. A missing item only opens and closes an empty group.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveIconContent implements QuadFunction {
   public final androidx.paging.compose.b pagingItems;
   public final Function2 onPrimaryAction;
   public final Function2 onSecondaryAction;

   public SaveIconContent(androidx.paging.compose.b pagingItems, Function2 onPrimaryAction, Function2 onSecondaryAction) {
      this.pagingItems = pagingItems;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
   }

   @Override
   public final Object apply(Object o, Object o1, Object o2, Object o3) {
      ComposeScreenState scope = (ComposeScreenState)o;
      Integer index = (Integer)o1;
      int indexValue = index;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o2;
      int changed = (Integer)o3;
      scope.getClass();
      // When neither bit of 48 is set, composer.d(index) picks 32 or 16, so a changed of 0 becomes
      // 32 when it returns true.
      if ((changed & 48) == 0) {
         changed |= composer.d(indexValue) ? 32 : 16;
      }

      // composer.o receives bit 0 and whether the 145 bits differ from 144. For example, changed
      // 16 gives 16, so true is passed, and if o returns false composer.C runs instead.
      if (composer.o(changed & 1, (changed & 145) != 144)) {
         CarouselItemData item = (CarouselItemData)this.pagingItems.b(indexValue);
         if (item == null) {
            // The empty and filled branches open groups with different keys, and each is closed by
            // composer.D.
            composer.J(1043055140);
            composer.D();
         } else {
            composer.J(1043055141);
            // composer.v returns the sentinel a_2.a until a value is stored, so the
            // LazyProvider(4) click handler is created once and then reused.
            Object remembered = composer.v();
            if (remembered == androidx.compose.runtime.a.a_2.a) {
               remembered = new LazyProvider(4);
               composer.p(remembered);
            }

            Function0 onClick = (Function0)remembered;
            BoundAction primary = CarouselActions.bind(item, this.onPrimaryAction);
            // Each action pairs the index with a callback bound to the current item.
            IndexedAction primaryAction = new IndexedAction(0, primary, index);
            BoundAction secondary = CarouselActions.bind(item, this.onSecondaryAction);
            CarouselItemRenderer.CarouselItemWithActions(null, item, onClick, primaryAction, new IndexedAction(0, secondary, index), CarouselItemIconType.SAVE, null, PositionLabels.forIndex(indexValue), false, null, composer, 196992, 833);
            composer.D();
         }
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
