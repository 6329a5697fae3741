/*
 * Click action for a sorting choice. It first sets the expanded value to false and only then
 * passes the chosen sorting to onSortingSelected, so the callback already sees the menu closed. It
 * always returns Unit.
 */
package unnamed;

import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortingDismissAction implements Function0 {
   public final Function1 onSortingSelected;
   public final RecipeCollectionSortingUI recipeCollectionSortingUI;
   public final MutableValue sortingExpanded;

   public SortingDismissAction(Function1 onSortingSelected, RecipeCollectionSortingUI recipeCollectionSortingUI, MutableValue sortingExpanded) {
      this.onSortingSelected = onSortingSelected;
      this.recipeCollectionSortingUI = recipeCollectionSortingUI;
      this.sortingExpanded = sortingExpanded;
   }

   @Override
   public final Object invoke() {
      sortingExpanded.setValue(Boolean.FALSE);
      onSortingSelected.invoke(recipeCollectionSortingUI);
      return Unit.INSTANCE;
   }
}
