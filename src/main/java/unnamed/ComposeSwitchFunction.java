/*
 * A single Function1 whose behaviour depends on kind. Kind 0 fills the slot scope it receives with
 * a header slot and one carousel item per recipe, and every other kind launches a purchase. The
 * five constructor values are stored as untyped fields and cast inside each branch. The caller
 * must therefore pass them in the order and types that branch expects, and a mismatch fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchFunction implements Function1 {
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final Object fifth;

  public ComposeSwitchFunction(Object p1, Object p2, Object p3, Object p4, Object p5, int kind) {
    this.kind = kind;
    this.first = p1;
    this.second = p2;
    this.third = p3;
    this.fourth = p4;
    this.fifth = p5;
  }

  @Override
  public final Object invoke(Object slotTable) {
    switch (kind) {
      // Any kind other than 0 lands here. The argument must be a PurchaseLauncher, and the five
      // fields are passed to launchPurchase in constructor order.
      default:
        final String str = (String) first;
        final String nameToMatch = (String) second;
        final String currentlySubscribedGroup = (String) third;
        final PurchaseOptions gender = (PurchaseOptions) fourth;
        final PurchaseLinkSource source = (PurchaseLinkSource) fifth;
        PurchaseLauncher _receiver = (PurchaseLauncher) slotTable;
        _receiver.getClass();
        _receiver.launchPurchase(str, nameToMatch, currentlySubscribedGroup, gender, source);
        return Unit.INSTANCE;
      case 0:
        final RecipeBoxSearchDomainModel recipeBoxSearchDomainModel = (RecipeBoxSearchDomainModel) first;
        final SearchResultsSort sort = (SearchResultsSort) second;
        final Function1 onRecipeImpression = (Function1) third;
        final Function2 filterChips = (Function2) fourth;
        final Function2 customEmptyContent = (Function2) fifth;
        final ComposableSlots2 lazyRowScope = (ComposableSlots2) slotTable;
        lazyRowScope.getClass();
        final LambdaWrapper2 lambdaWrapper = new LambdaWrapper2(
            recipeBoxSearchDomainModel,
            sort,
            onRecipeImpression,
            1
        );
        final ComposableLambdaImpl component =
            new ComposableLambdaImpl(-482465889, true, lambdaWrapper);
        ComposableSlots2.setSlotWithDefaults(
            lazyRowScope,
            null,
            new CaseDispatcher(9),
            component,
            5
        );
        // One item slot is added per recipe and the count comes from the list size, so an empty
        // list adds no items. ItemGetter and CarouselItemContent get this same list, so they stay
        // in line with the count.
        final List<CarouselItemData> recipes = recipeBoxSearchDomainModel.recipes;
        final int _count = recipes.size();
        lazyRowScope.addSlotAt(
            _count,
            new ItemGetter(1, recipes),
            new ComposableLambdaImpl(
                -1942245546,
                true,
                new CarouselItemContent(recipes, filterChips, customEmptyContent)));
        return Unit.INSTANCE;
    }
  }
}
