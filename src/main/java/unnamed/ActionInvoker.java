/*
 * A no-argument callback for a click on one recipe item. It first reports the stored item and name
 * to the analytics holder's onItemClick handler. It then passes the same item, with position zero,
 * to the second callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function0 {
    public final SearchAnalytics holder;

    public ActionInvoker(SearchAnalytics searchAnalytics, CollectionRecipeItem collectionRecipeItem, String str, Function2 function2) {
        this.holder = searchAnalytics;
        this.target = collectionRecipeItem;
        this.name = str;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        Function2<CarouselItemData, String, Unit> onItemClick = this.holder.onItemClick;
        CollectionRecipeItem target = this.target;
        onItemClick.invoke(target, this.name);
        Integer position = 0;
        // This runs only after onItemClick returns, so an exception thrown there skips this
        // callback.
        this.callback.invoke(target, position);
        return Unit.INSTANCE;
    }
    public final CollectionRecipeItem target;
    public final String name;
    public final Function2 callback;
}
