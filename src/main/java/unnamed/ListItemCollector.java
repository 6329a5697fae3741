/*
 * Writes each emitted AdContent into one fixed slot of the view model's recentlyViewed ad list,
 * replacing whatever was there.
 */
package unnamed;

import com.peltador.cooking.features.home.viewmodels.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ListItemCollector implements ValueCollector {
   public final HomeViewModel viewModel;
   public final int index;

   public ListItemCollector(HomeViewModel viewModel, int index) {
      this.viewModel = viewModel;
      this.index = index;
   }

   public final Object emit(Object item, CoroutineContinuation continuation) {
      AdContent adContent = (AdContent)item;
      kotlinx.coroutines.flow.b0 state = this.viewModel.recentlyViewed;
      Object value;
      List listItemList;
      // The loop repeats while state.j returns false for the value read at its top. Each retry
      // rebuilds the list from the latest state, so another writer's change is not overwritten.
      do {
         value = state.getValue();
         HomeScreenAdState itemList = (HomeScreenAdState)value;
         ArrayList items = CollectionsKt.s0(itemList.ads);
         // ArrayList.set throws IndexOutOfBoundsException unless index is below the list's size,
         // so index must fit the current ads list.
         items.set(this.index, adContent);
         listItemList = CollectionsKt.r0(items);
         listItemList.getClass();
      } while(!state.j(value, new HomeScreenAdState(listItemList)));

      return Unit.INSTANCE;
   }
}
