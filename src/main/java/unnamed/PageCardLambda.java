/*
 * Renders the card at a fixed index as a carousel item. It takes the RecipeCard from
 * pagingItems.b(index) and converts it to a CollectionRecipeItem. It picks horizontal padding from
 * the parity of the index and builds three actions. The item and actions are stored through aVar
 * and rebuilt only when their inputs change. All of these are then handed to
 * CarouselItemWithActions; onRetry and the card are captured by two of the actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageCardLambda implements ComposableFunction3 {
    public final int index;
    public final androidx.paging.compose.b pagingItems;
    public final TagCallbacks onRetry;

    public PageCardLambda(androidx.paging.compose.b pagingItems, int index, TagCallbacks tagCallbacks) {
        this.pagingItems = pagingItems;
        this.index = index;
        this.onRetry = tagCallbacks;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changedCard;
        Object cachedItem;
        ComposeScreenState composeScreenState = (ComposeScreenState) obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        // Only a null check; the screen state is not otherwise used.
        composeScreenState.getClass();
        // The body runs only when o, given bit 0 of the flags and whether bits 0 and 4 together
        // differ from 16, returns true; otherwise only C is called.
        if (aVar.o(intValue & 1, (intValue & 17) != 16)) {
            int i = this.index;
            RecipeCard recipeCard = (RecipeCard) this.pagingItems.b(i);
            // A null card ends the call early, before any of the v/p reads below.
            if (recipeCard == null) {
                return Unit.INSTANCE;
            }
            changedCard = aVar.I(recipeCard);
            cachedItem = aVar.v();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (changedCard || cachedItem == empty) {
                cachedItem = ShareAndSubauthUtils.toAccountModel(recipeCard);
                aVar.p(cachedItem);
            }
            CollectionRecipeItem collectionRecipeItem = (CollectionRecipeItem) cachedItem;
            // Example: index 4 gives 16 from the first branch and 0 from the second, index 5 the
            // reverse; a negative odd index gives -1 and so 0 from both.
            int parity = i % 2;
            // Even items get start padding, odd items get end padding.
            float f16;
            if (parity == 0) {
                aVar.J(1382908690);
                // The lookup's result is only null-checked; the padding itself is the literal 16.
                ThemeDimens.current(aVar).getClass();
                aVar.D();
                f16 = 16.0f;
            } else {
                aVar.J(1382995552);
                aVar.D();
                f16 = 0.0f;
            }
            float f26;
            if (parity == 1) {
                aVar.J(1383154706);
                ThemeDimens.current(aVar).getClass();
                aVar.D();
                f26 = 16.0f;
            } else {
                aVar.J(1383241568);
                aVar.D();
                f26 = 0.0f;
            }
            ThemeDimens.current(aVar).getClass();
            // The fourth value, 16, is the same for every index, unlike f16 and f26.
            androidx.compose.ui.b paddingModifier = ComposeUtils.withFourCornersOrZero(androidx.compose.ui.b.a.b, f16, 0.0f, f26, 16.0f, 2);
            Object cachedAction = aVar.v();
            if (cachedAction == empty) {
                // This action is built only when the slot holds the empty marker and is not
                // rebuilt when the card or callbacks change.
                cachedAction = new IndexedAction(3);
                aVar.p(cachedAction);
            }
            Function0 function0 = (Function0) cachedAction;
            TagCallbacks tagCallbacks = this.onRetry;
            boolean changed = aVar.I(tagCallbacks) | aVar.w(recipeCard);
            Object cachedAction2 = aVar.v();
            if (changed || cachedAction2 == empty) {
                // Both remaining actions capture onRetry and the card, so a new card or callbacks
                // object yields fresh lambdas.
                cachedAction2 = new DispatchLambda4(4, tagCallbacks, recipeCard);
                aVar.p(cachedAction2);
            }
            Function0 function02 = (Function0) cachedAction2;
            boolean changed2 = aVar.I(tagCallbacks) | aVar.w(recipeCard);
            Object cachedAction3 = aVar.v();
            if (changed2 || cachedAction3 == empty) {
                cachedAction3 = new SwitchedAction4(4, tagCallbacks, recipeCard);
                aVar.p(cachedAction3);
            }
            // The index also supplies the item's tag through IndexTags.of.
            CarouselItemRenderer.CarouselItemWithActions(paddingModifier, collectionRecipeItem, function0, function02, (Function0) cachedAction3, null, null, IndexTags.of(i), false, null, aVar, 384, 864);
        } else {
            aVar.C();
        }
        return Unit.INSTANCE;
    }
}
