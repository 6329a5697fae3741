/*
 * A Kotlin Function1 that adds one lazy list item for each recipe in the state's items list. Kind
 * 0 treats the argument as a LazyListScopeImpl and calls its three-argument items. Any other kind
 * treats it as a LazyListScope and calls the four-argument overload with null as the second
 * argument. Both branches wrap the same item, header, footer and placeholder callbacks in a
 * RecipeItemContent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ComposableLambdaWrapper implements Function1 {
    public final int kind;
    public final OrganizeRecipeState state;
    public final Function2 itemContent;
    public final Function1 header;
    public final Function1 footer;
    public final Function1 placeholder;

    public ComposableLambdaWrapper(OrganizeRecipeState organizeRecipeState, Function2 itemContent, Function1 header, Function1 footer, Function1 placeholder, int kind) {
        this.kind = kind;
        this.state = organizeRecipeState;
        this.itemContent = itemContent;
        this.header = header;
        this.footer = footer;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScopeImpl lazyListScopeImpl = (LazyListScopeImpl) obj;
                // getClass() makes a null scope fail at once with a NullPointerException.
                lazyListScopeImpl.getClass();
                OrganizeRecipeState organizeRecipeState = this.state;
                // The list is read on each invocation, so the item count follows the state's
                // current items. For example, 3 recipes give 3 items.
                List recipes = organizeRecipeState.items;
                int count = recipes.size();
                // The slot table tag is 1 here and 2 in the other branch, and the content variant
                // is 0 here and 1 there. Those two values are the only difference between the
                // branches' helpers.
                ItemsSlotTable itemsSlotTable = new ItemsSlotTable(1, recipes);
                RecipeItemContent content = new RecipeItemContent(recipes, this.itemContent, this.header, this.footer, this.placeholder, 0);
                lazyListScopeImpl.items(count, itemsSlotTable, new androidx.compose.runtime.internal.a(-1117249557, content, true));
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                OrganizeRecipeState keyedState = this.state;
                List keyedRecipes = keyedState.items;
                int keyedCount = keyedRecipes.size();
                ItemsSlotTable keyedSlotTable = new ItemsSlotTable(2, keyedRecipes);
                RecipeItemContent keyedContent = new RecipeItemContent(keyedRecipes, this.itemContent, this.header, this.footer, this.placeholder, 1);
                lazyListScope.items(keyedCount, null, keyedSlotTable, new androidx.compose.runtime.internal.a(802480018, keyedContent, true));
                return Unit.INSTANCE;
        }
    }
}
